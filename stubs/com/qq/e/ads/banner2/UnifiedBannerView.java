// Stand-in for the GDT (Tencent) ad SDK's UnifiedBannerView: a plain, empty view. This build loads
// and shows no ads.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * A banner slot that shows nothing. It counts as valid until {@link #destroy()}.
 */
public class UnifiedBannerView extends FrameLayout {
    private boolean destroyed;

    /**
     * The SDK's banner takes an activity, placement id and listener; this one, a context.
     */
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /**
     * Reports a won bid of {@code price}; with no ad network, it is only logged.
     */
    public void sendWinNotification(int price) {
        Log.i("UnifiedBannerView", "win notification, price " + price);
    }
}
