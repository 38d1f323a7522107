// Stand-in for the stark basic library's UserSysEventProxy, the billing front: this build has no
// billing, so every pay check answers unpaid; only a feature's free uses are granted.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Answers unpaid: the callback hears {@code onPayOk(true)} only for a free use or, in tests, once
 * {@link #setPaidForTest(boolean)} set paid; an unpaid check calls nothing.
 */
public class UserSysEventProxy implements IUserSysEvent {

    private static final String TAG = "UserSysEventProxy";
    private static final String PREFS = "stark_user_sys_free_uses";
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private boolean mPaid;

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: makes every later pay check answer paid ({@code true}) or unpaid.
     */
    public void setPaidForTest(boolean paid) {
        mPaid = paid;
    }

    @Override
    public void payEvent(Activity activity, IPayEventCallback callback) {
        if (mPaid) {
            callback.onPayOk(true);
        } else {
            Log.i(TAG, "payEvent: unpaid");
        }
    }

    /**
     * Counts the uses of {@code key} (kept in the app's preferences): the first {@code freeNum}
     * are granted, later ones answer unpaid.
     */
    @Override
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback) {
        if (mPaid) {
            callback.onPayOk(true);
            return;
        }
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int used = prefs.getInt(key, 0);
        if (used < freeNum) {
            prefs.edit().putInt(key, used + 1).apply();
            callback.onPayOk(true);
        } else {
            Log.i(TAG, "payEventWithFreeNumOfTimes: unpaid, free uses of " + key + " spent");
        }
    }

    /**
     * The default template, 0.
     */
    @Override
    public int getUsuTemplateType() {
        return 0;
    }
}
