// Stand-in for the stark basic library's WorkPathUtil: paths for work files in the app's own
// storage.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Work files live under the app's files directory, in work/video for videos.
 */
public final class WorkPathUtil {

    private WorkPathUtil() {
    }

    /**
     * Returns a new path, named by the current time, with the suffix of {@code videoPath}:
     * work/video/&lt;time&gt;.&lt;suffix&gt;, so a tool writing it uses the container that suffix
     * names. The folder is created.
     */
    public static String generateVideoFilePath(String videoPath) {
        File dir = new File(Utils.getApp().getFilesDir(), "work" + File.separator + "video");
        FileUtils.createOrExistsDir(dir);
        String suffix = FileUtils.getFileExtension(videoPath);
        return new File(dir, System.currentTimeMillis() + "." + suffix).getAbsolutePath();
    }
}
