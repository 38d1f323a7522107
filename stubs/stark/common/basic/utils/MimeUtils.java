// Stand-in for the stark basic library's MimeUtils: tells from a file path's extension whether it
// names a picture, a video or an audio file, through Android's MimeTypeMap.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

public class MimeUtils {

    public static boolean isImgMimeType(String path) {
        return mimeTypeStartsWith(path, "image/");
    }

    public static boolean isVideoMimeType(String path) {
        return mimeTypeStartsWith(path, "video/");
    }

    public static boolean isAudioMimeType(String path) {
        return mimeTypeStartsWith(path, "audio/");
    }

    /**
     * The MIME type is looked up from the lower-cased extension after the last dot of the file
     * name; a path without an extension or with an unknown one matches nothing.
     */
    private static boolean mimeTypeStartsWith(String path, String prefix) {
        if (path == null) return false;
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) return false;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return mimeType != null && mimeType.startsWith(prefix);
    }
}
