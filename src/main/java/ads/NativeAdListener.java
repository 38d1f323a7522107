/*
 * Forwards ad callbacks from the ad SDK's event and media listeners to the bridge. Clicks and
 * exposures become event arrays passed to bridge.mGMAd. Video lifecycle callbacks are only logged
 * under bridge.tag. The error, status-change, completion, video-error, pause and resume callbacks
 * do nothing. Clicks and exposures are reported only while mGMAd is set, so events that arrive
 * before it exists are dropped.
 */
package ads;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import mediation.EventHelper;

/**
 * 原生广告事件与视频事件监听器，实现 {@link NativeADEventListener} 与 {@link NativeADMediaListener}。
 */
public final class NativeAdListener implements NativeADEventListener, NativeADMediaListener {

    /**
     * Supplies mGMAd, which receives click and exposure events, and tag, which every log line here
     * uses.
     */
    public final MediationAdapter bridge;

    public NativeAdListener(MediationAdapter bridge) {
        this.bridge = bridge;
    }

    // ====== NativeADEventListener ======

    @Override
    public void onADClicked() {
        MediationBaseAdBridge adBridge = this.bridge;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            // A fresh array is built for each event with code 1009; only the code differs from the
            // exposure path below, which uses 1008.
            EventHelper.putEventParams(1009, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    /**
     * SDK errors stop here, so no failure event reaches mGMAd.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        MediationBaseAdBridge adBridge = this.bridge;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            EventHelper.putEventParams(1008, array, -99999987, -99999985, Void.class);
            adBridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    // ====== NativeADMediaListener ======

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(bridge.tag, "onVideoClicked");
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(AdError adError) {
    }

    @Override
    public void onVideoInit() {
        MediationApiLog.i(bridge.tag, "onVideoInit: ");
    }

    @Override
    public void onVideoLoaded(int i) {
        MediationApiLog.i(bridge.tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(bridge.tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(bridge.tag, "onVideoReady");
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(bridge.tag, "onVideoStart");
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(bridge.tag, "onVideoStop");
    }
}
