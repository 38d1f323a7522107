// Stand-in for the stark basic library's DeviceInfoUtil: facts about this device from Android's Build
// values and settings.
package stark.common.basic.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/**
 * Device facts for the device pages.
 */
public final class DeviceInfoUtil {

    private DeviceInfoUtil() {
    }

    /**
     * The device's industrial design name, {@link Build#DEVICE}.
     */
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    /**
     * The brand the device is sold under, {@link Build#BRAND}.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The board's name, {@link Build#BOARD}.
     */
    public static String getDeviceBoard() {
        return Build.BOARD;
    }

    /**
     * The app-scoped device id, {@link Settings.Secure#ANDROID_ID}.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The hardware serial as the system gives it to apps ({@link Build#SERIAL}; "unknown" where
     * the system withholds it).
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("HardwareIds")
    public static String getDeviceSerial() {
        return Build.SERIAL;
    }
}
