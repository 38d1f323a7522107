/*
 * Queries MediaStore on external storage for either pictures or videos and maps each row to a
 * SelectMediaEntity.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the pictures (type 1) or videos (type 2) of external storage from MediaStore, newest first.
 */
public final class MediaQuery {

    private MediaQuery() {
    }

    /**
     * Any type other than 1 reads the videos. Each entry carries path, display name, size in bytes
     * and, for videos, the duration in milliseconds.
     */
    public static List<SelectMediaEntity> load(Context context, int type) {
        boolean pictures = type == 1;
        Uri uri = pictures ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The duration column is requested only for videos, which is the only case that reads
        // index 3.
        String[] projection = pictures
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                        MediaStore.Video.Media.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        // query may return null, which the loop checks on every pass; try-with-resources skips
        // closing a null resource.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // Columns are read by index, so they must match the projection order: 0 DATA, 1
                // DISPLAY_NAME, 2 SIZE, and 3 DURATION for videos.
                entity.setPath(cursor.getString(0));
                entity.setMediaName(cursor.getString(1));
                entity.setSize(cursor.getLong(2));
                if (!pictures) {
                    entity.setDuration(cursor.getLong(3));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
