/*
 * Pairs a banner view with a price fixed at construction, while the public view field can be
 * assigned at any later time.
 */
package ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A banner ad and its price: {@link #bannerView} stays null until a banner is set.
 */
public final class BannerHolder {
    public UnifiedBannerView bannerView;
    private final double cpm;

    public BannerHolder(double cpm) {
        this.cpm = cpm;
    }

    /**
     * The banner's price per thousand views.
     */
    public double getCpm() {
        return cpm;
    }
}
