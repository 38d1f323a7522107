/*
 * Reads the id from Settings.Secure through the context's content resolver on every call, with
 * nothing cached, so the context must not be null.
 */
package device;

import android.content.Context;
import android.provider.Settings;

import session.PaySession;

/**
 * Device identifiers sent with pay requests.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    /**
     * Returns the device's open id: the Android id of this device, user and app signing key
     * (null when the system has none).
     */
    public static String readOi(PaySession session, Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
