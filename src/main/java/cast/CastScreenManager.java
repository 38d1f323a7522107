/*
 * Lazily creates one object that owns the cast SDK instance and registers itself as the SDK's
 * browse and connect listener, passing each report unchanged to listener. listener must be set
 * before the SDK reports anything, because the forwarding methods call it without a null check.
 * getInstance creates the instance on the first call, with no locking.
 */
package cast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.usersysui.lib.base.DispatchListener;

import java.util.List;

/**
 * The app's one handle on the cast SDK: sdk binds, browses, connects, disconnects and casts media.
 * The SDK's browse and connection reports go to listener, which the cast tab sets.
 */
public final class CastScreenManager implements IBrowseListener, IConnectListener {

    public static String appId;
    public static String appSecret;

    private static CastScreenManager instance;

    /**
     * Captured once, when the single instance is created.
     */
    public final Application application = Utils.getApp();
    public final LelinkSourceSDK sdk = LelinkSourceSDK.getInstance();
    /**
     * Set by SdkBindCallback once the bind succeeded, so the bind is not asked for again.
     */
    public boolean bound;
    /**
     * The receiver the SDK reported connected, null when none.
     */
    public LelinkServiceInfo connectedDevice;
    public DispatchListener listener;

    private CastScreenManager() {
        // Registering in the constructor makes this object the SDK's receiver from the first
        // getInstance call on.
        sdk.setBrowseResultListener(this);
        sdk.setConnectListener(this);
    }

    public static CastScreenManager getInstance() {
        if (instance == null) {
            instance = new CastScreenManager();
        }
        return instance;
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        // Throws NullPointerException if listener has not been set yet; onConnect and onDisconnect
        // share this rule.
        listener.onBrowse(resultCode, list);
    }

    @Override
    public void onConnect(LelinkServiceInfo serviceInfo, int extra) {
        listener.onConnect(serviceInfo, extra);
    }

    @Override
    public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
        listener.onDisconnect(serviceInfo, what, extra);
    }
}
