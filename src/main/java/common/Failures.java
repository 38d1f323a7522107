/*
 * Logs a caught error's stack trace as a warning under the tag Failures.
 */
package common;

import android.util.Log;

/**
 * Records failures that are caught and gone on from.
 */
public final class Failures {
    private Failures() {
    }

    public static void capture(Throwable error) {
        Log.w("Failures", error);
    }
}
