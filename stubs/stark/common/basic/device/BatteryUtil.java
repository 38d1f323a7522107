// Stand-in for the stark basic library's BatteryUtil: the battery state from Android's sticky
// battery broadcast.
package stark.common.basic.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery state for the device pages.
 */
public final class BatteryUtil {

    private BatteryUtil() {
    }

    /**
     * The battery's state as last broadcast by the system ({@link Intent#ACTION_BATTERY_CHANGED});
     * level 0 when nothing was broadcast.
     */
    public static BatteryInfo getBatteryInfo(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = 0;
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
        }
        return new BatteryInfo(level);
    }

    /**
     * A battery reading.
     */
    public static final class BatteryInfo {
        private final int level;

        BatteryInfo(int level) {
            this.level = level;
        }

        /**
         * The charge left, in percent (0-100).
         */
        public int getLevel() {
            return level;
        }
    }
}
