/*
 * Holds a request's URL, header map and body bytes in final fields set once by the constructor;
 * the raw HashMap type leaves key and value types unchecked.
 */
package http;

import java.util.HashMap;

/**
 * One POST to send: the address, the header fields and the (possibly gzipped) body.
 */
public final class CompressCallback {
    public final String url;
    public final HashMap headers;
    public final byte[] body;

    public CompressCallback(String url, HashMap headers, byte[] body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
