/*
 * Logs each post's URL and body length and always returns no result.
 */
package http;

import android.content.Context;
import android.util.Log;

import transport.HttpResult;

/**
 * Sends the pay SDK's requests. This build reaches no server: every post is logged and gets no
 * response, so {@link #post} answers null and the callers take their no-response paths.
 */
public final class HttpClient {
    private static final String TAG = "HttpClient";

    /**
     * Answers null: the request is not sent.
     */
    public static HttpResult post(Context context, CompressCallback request) {
        Log.i(TAG, "not sent (no server in this build): POST " + request.url + ", "
                + (request.body == null ? 0 : request.body.length) + " bytes");
        return null;
    }
}
