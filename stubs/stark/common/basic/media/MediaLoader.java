// Stand-in for the stark basic library's MediaLoader: reads documents of given MIME types and audio
// files from Android's MediaStore.
package stark.common.basic.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    /**
     * Files in external storage whose MIME type is one of mimeTypes, newest first.
     */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        if (mimeTypes.isEmpty()) return list;
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        ContentResolver resolver = Utils.getApp().getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE},
                selection.toString(), mimeTypes.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                MediaInfo info = new MediaInfo();
                info.setPath(cursor.getString(0));
                info.setName(cursor.getString(1));
                info.setSize(cursor.getLong(2));
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Audio files in external storage, newest first; dateModified is in milliseconds.
     */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        ContentResolver resolver = Utils.getApp().getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_MODIFIED},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                AudioBean bean = new AudioBean();
                bean.setPath(cursor.getString(0));
                bean.setName(cursor.getString(1));
                bean.setSize(cursor.getLong(2));
                bean.setDateModified(cursor.getLong(3) * 1000L);
                list.add(bean);
            }
        }
        return list;
    }
}
