// Stand-in for the stark picture-select library's PictureSelectActivity: the media picker screen
// whose tabs (all, videos, pictures) preview an item on tap.
package com.stark.picselect.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.UriUtil;

/**
 * Holds the media the picker offers; {@link #goPreview} opens one of them in the system viewer.
 */
public class PictureSelectActivity extends AppCompatActivity {
    /** The media offered, all types. */
    public final List<SelectMediaEntity> mMediaList = new ArrayList<>();

    /**
     * Opens item {@code position} of tab {@code type} (0 all media, 1 videos, 2 pictures) in a
     * viewer.
     */
    public void goPreview(int type, int position) {
        List<SelectMediaEntity> tab = new ArrayList<>();
        for (SelectMediaEntity entity : mMediaList) {
            boolean video = MimeUtils.isVideoMimeType(entity.getPath());
            if (type == 0 || (type == 1) == video) {
                tab.add(entity);
            }
        }
        String path = tab.get(position).getPath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtil.path2Uri(this, path), MimeUtils.isVideoMimeType(path) ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
