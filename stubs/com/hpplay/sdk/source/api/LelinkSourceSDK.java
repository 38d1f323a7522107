// Stand-in for the Lebo (hpplay) cast SDK's LelinkSourceSDK: a plain receiver stand-in with no
// network. bindSdk succeeds; startBrowse reports the receivers that the system property
// "hpplay.receivers" names (default: one receiver on this machine); connect and disconnect are
// recorded and reported; startPlayMedia records and logs what would play.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The cast SDK's single entry point. Every listener is told on the main thread, after the call
 * that caused it has returned, as the real SDK reports from its own threads.
 */
public class LelinkSourceSDK {

    /**
     * The setting that names the receivers a browse finds: entries separated by ';', each
     * "name@address", or just "name" for a receiver on this machine. An empty value means no
     * receivers. Unset, one receiver on this machine named DEFAULT_RECEIVER_NAME is found.
     */
    public static final String RECEIVERS_PROPERTY = "hpplay.receivers";
    public static final String DEFAULT_RECEIVER_NAME = "This device";

    public static final int MEDIA_TYPE_AUDIO = 101;
    public static final int MEDIA_TYPE_VIDEO = 102;
    public static final int MEDIA_TYPE_IMAGE = 103;

    private static final String TAG = "LelinkSourceSDK";
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private LelinkServiceInfo connected;
    private final List<LelinkPlayerInfo> playedMedia = new ArrayList<>();

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    /**
     * Binding needs no server here: it always succeeds.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        Log.i(TAG, "bindSdk " + appId);
        post(() -> listener.onBindCallback(true));
    }

    /**
     * Reports, once, the receivers the setting names.
     */
    public void startBrowse() {
        List<LelinkServiceInfo> found = readReceivers();
        Log.i(TAG, "startBrowse found " + found);
        IBrowseListener listener = browseListener;
        post(() -> listener.onBrowse(IBrowseListener.BROWSE_SUCCESS, found));
    }

    public void connect(LelinkServiceInfo serviceInfo) {
        connected = serviceInfo;
        Log.i(TAG, "connect " + serviceInfo);
        IConnectListener listener = connectListener;
        // Always reported as a connection; the SDK reports a failed attempt through onDisconnect
        // instead.
        post(() -> listener.onConnect(serviceInfo, 0));
    }

    public void disconnect(LelinkServiceInfo serviceInfo) {
        if (connected == serviceInfo) {
            connected = null;
        }
        Log.i(TAG, "disconnect " + serviceInfo);
        IConnectListener listener = connectListener;
        post(() -> listener.onDisconnect(serviceInfo, 0, 0));
    }

    /**
     * Records the item and logs what would play on the connected receiver.
     */
    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        playedMedia.add(playerInfo);
        String source = playerInfo.getLocalUri() != null ? playerInfo.getLocalUri().toString() : playerInfo.getLocalPath();
        String target = connected != null ? connected.toString() : "no receiver connected";
        Log.i(TAG, "startPlayMedia " + typeName(playerInfo.getType()) + " " + source + " on " + target);
    }

    /**
     * Every item startPlayMedia was given, oldest first.
     */
    public List<LelinkPlayerInfo> getPlayedMedia() {
        // The SDK has no such getter; this hands out the live list itself, which later
        // startPlayMedia calls keep growing.
        return playedMedia;
    }

    private static String typeName(int type) {
        switch (type) {
            case MEDIA_TYPE_AUDIO:
                return "audio";
            case MEDIA_TYPE_VIDEO:
                return "video";
            case MEDIA_TYPE_IMAGE:
                return "picture";
            default:
                return "type " + type;
        }
    }

    private static List<LelinkServiceInfo> readReceivers() {
        String thisMachine = InetAddress.getLoopbackAddress().getHostAddress();
        List<LelinkServiceInfo> list = new ArrayList<>();
        String setting = System.getProperty(RECEIVERS_PROPERTY);
        if (setting == null) {
            list.add(new LelinkServiceInfo(DEFAULT_RECEIVER_NAME, thisMachine));
            return list;
        }
        for (String entry : setting.split(";")) {
            entry = entry.trim();
            // Blank entries are skipped, so "TV;;Box" gives two receivers and ";" gives none.
            if (entry.isEmpty()) {
                continue;
            }
            // The address follows the last '@', so a name may itself contain one: "TV@home@host"
            // gives the name "TV@home" at "host".
            int at = entry.lastIndexOf('@');
            if (at < 0) {
                list.add(new LelinkServiceInfo(entry, thisMachine));
            } else {
                list.add(new LelinkServiceInfo(entry.substring(0, at).trim(), entry.substring(at + 1).trim()));
            }
        }
        return list;
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
