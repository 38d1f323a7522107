// Stand-in for the stark basic library's IUserSysEvent: the user-system (billing) events.
package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * Pay checks in front of paid features.
 */
public interface IUserSysEvent {

    /**
     * Asks for payment of a feature; {@code callback} hears when it may be used.
     */
    void payEvent(Activity activity, IPayEventCallback callback);

    /**
     * Like {@link #payEvent}, but the feature {@code key} may be used {@code freeNum} times
     * without payment.
     */
    void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback);

    /**
     * The user-system screen template in use, as a UsuTemplateType ordinal.
     */
    int getUsuTemplateType();

    /**
     * Hears that a paid feature may be used.
     */
    interface IPayEventCallback {
        void onPayOk(boolean isPaid);
    }
}
