/*
 * Runs one banner operation chosen by type at construction: 0 destroys the holder's banner if one
 * is set, and any other value sends a win notification carrying the holder's cpm cast to int.
 */
package ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * 一个可配置行为（destroy / sendWinNotification）的 Banner 任务，
 * 由 {@link #type} 区分。
 */
public final class BannerTask implements Runnable {

    public final int type;
    public final BannerHolder host;

    public BannerTask(BannerHolder host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: { // destroy
                UnifiedBannerView banner = host.bannerView;
                if (banner != null) {
                    banner.destroy();
                }
                break;
            }
            default: { // sendWinNotification
                // bannerView must already be set here, since unlike case 0 this path has no null
                // check.
                host.bannerView.sendWinNotification((int) host.getCpm());
                break;
            }
        }
    }
}
