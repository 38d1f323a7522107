// Stand-in for the stark basic library's NetUtil: network state from Android's ConnectivityManager
// and WifiManager.
package stark.common.basic.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;

/**
 * Network state for the device pages.
 */
public final class NetUtil {

    private NetUtil() {
    }

    /**
     * Whether Wi-Fi is connected.
     */
    public static boolean isWIFIConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Whether mobile data is connected.
     */
    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    /**
     * The IPv4 address of the current Wi-Fi connection (WifiManager's connection info), or "" when
     * there is none.
     */
    @SuppressWarnings("deprecation")
    public static String getIpAddressString() {
        WifiManager manager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        int address = info == null ? 0 : info.getIpAddress();
        return address == 0 ? "" : Formatter.formatIpAddress(address);
    }
}
