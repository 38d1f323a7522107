// Stand-in for the stark basic library's NetUtil: network state from Android's ConnectivityManager
// and the device's network interfaces.
package stark.common.basic.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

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
     * The IPv4 address of the Wi-Fi interface (wlan…), or "" when it has none.
     */
    public static String getIpAddressString() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || !nif.getName().startsWith("wlan")) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // no interfaces to read: no address
        }
        return "";
    }
}
