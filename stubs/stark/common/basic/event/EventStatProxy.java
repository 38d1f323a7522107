// Stand-in for the stark basic library's EventStatProxy, the ad and statistics hook: this build
// carries no ad SDK, so the ad containers stay empty.
package stark.common.basic.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Would fill the ad containers of a screen; here it shows nothing and only logs the request.
 */
public class EventStatProxy {

    private static final String TAG = "EventStatProxy";
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Ad slot 1 of {@code activity}: left empty.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
        Log.d(TAG, "statEvent1: no ad shown in " + activity.getClass().getSimpleName());
    }

    /**
     * Ad slot 5 of {@code activity}: left empty.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
        Log.d(TAG, "statEvent5: no ad shown in " + activity.getClass().getSimpleName());
    }
}
