/*
 * Writes a caught throwable, with its stack trace, as a warning under the PayWeb tag.
 */
package log;

import android.util.Log;

/**
 * Logs exceptions that the pay screens catch.
 */
public final class Logger {
    private Logger() {
    }

    public static void logException(Throwable error) {
        Log.w("PayWeb", error);
    }
}
