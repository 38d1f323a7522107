/*
 * Formats each event or error as one log line under the PayStat tag: the request id, then
 * category/key, then the value as an info line or the throwable's stack trace as a warning.
 */
package stat;

import android.util.Log;

import session.PaySession;

/**
 * Statistics of the pay SDK: events and errors, written to the log with the session's request id.
 */
public final class StatLogger {
    private static final String TAG = "PayStat";

    private StatLogger() {
    }

    public static void event(PaySession session, String category, String key, String value) {
        Log.i(TAG, requestId(session) + " " + category + "/" + key + ": " + value);
    }

    public static void error(PaySession session, String category, String key, Throwable error) {
        Log.w(TAG, requestId(session) + " " + category + "/" + key, error);
    }

    /**
     * A null session logs as - instead of failing. For example, event(null, "a", "b", "c") logs "-
     * a/b: c".
     */
    private static String requestId(PaySession session) {
        return session == null ? "-" : session.requestId;
    }
}
