// Stand-in for the stark basic library's MediaUtil: reads a media file's metadata with Android's
// MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

import stark.common.basic.media.MediaMetadataInfo;

/**
 * Metadata of a media file given by a file path or a content:// address.
 */
public final class MediaUtil {

    private static final String TAG = "MediaUtil";

    private MediaUtil() {
    }

    /**
     * Returns the play length in milliseconds, or 0 when the file cannot be read or states none.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setDataSource(retriever, path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read the duration of " + path, e);
            return 0L;
        } finally {
            release(retriever);
        }
    }

    /**
     * Returns the file's metadata (its bitrate, 0 when not stated), or null when the file cannot be
     * read.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setDataSource(retriever, path);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            return new MediaMetadataInfo(bitrate == null ? 0 : Integer.parseInt(bitrate));
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read the metadata of " + path, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void setDataSource(MediaMetadataRetriever retriever, String path) {
        if (path.startsWith("content://")) {
            retriever.setDataSource(Utils.getApp(), Uri.parse(path));
        } else {
            retriever.setDataSource(path);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException e) {
            Log.w(TAG, "release failed", e);
        }
    }
}
