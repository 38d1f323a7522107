// Stand-in for the stark basic library's StorageUtil: storage figures from Android's StatFs.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

/**
 * Storage figures for the device pages.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /**
     * Sizes of the internal storage (the data partition).
     */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
