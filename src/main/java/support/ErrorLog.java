/*
 * Writes the throwable, with its stack trace, as a warning under the PayError tag.
 */
package support;

import android.util.Log;

/**
 * Records errors the pay code catches and goes on from.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void record(Throwable error) {
        Log.w("PayError", error);
    }
}
