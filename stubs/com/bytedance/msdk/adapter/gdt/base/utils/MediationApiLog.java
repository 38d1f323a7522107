// Stand-in for the Pangle (ByteDance) mediation SDK's MediationApiLog: writes to the Android log.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
