/*
 * Reports whether the holder's banner is usable by the mediation layer: call returns AD_IS_READY
 * only when host.bannerView is non-null and isValid, otherwise AD_IS_NOT_READY.
 */
package ads;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

/**
 * 判断 {@link BannerHolder#bannerView} 是否可用并返回对应状态。
 */
public final class BannerReadyCallable implements Callable {

    public final BannerHolder host;

    public BannerReadyCallable(BannerHolder host) {
        this.host = host;
    }

    @Override
    public Object call() {
        // The field is read once, so the null check and isValid see the same instance.
        UnifiedBannerView banner = host.bannerView;
        if (banner != null && banner.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
