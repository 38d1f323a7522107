/*
 * Keeps the reply exactly as given: the header map and the body array are stored as passed,
 * without copying.
 */
package transport;

import java.util.Map;

/**
 * A server's reply: its header fields and its raw body.
 */
public final class HttpResult {
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpResult(Map<String, String> headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }
}
