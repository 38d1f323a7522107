// Stand-in for the stark basic library's UriUtil: turns a file path into a Uri (the file's
// MediaStore content Uri when MediaStore indexes it, else a file Uri) and tells content Uris apart.
package stark.common.basic.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(filesUri, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(filesUri, cursor.getLong(0));
            }
        }
        return Uri.fromFile(new File(path));
    }

    public static boolean isContentSchemeUri(Uri uri) {
        return "content".equals(uri.getScheme());
    }
}
