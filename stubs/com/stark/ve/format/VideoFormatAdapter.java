// Stand-in for the stark video-editor library's VideoFormatAdapter: the list of video formats to
// convert to, the chosen one highlighted.
package com.stark.ve.format;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.media.video.VideoFormat;

/**
 * Lists every VideoFormat by name; the row at {@link #selectedPosition} shows selected.
 */
public class VideoFormatAdapter extends BaseQuickAdapter<VideoFormat, BaseViewHolder> {
    /** Position of the chosen format. */
    public int selectedPosition;

    public VideoFormatAdapter() {
        super(0, new ArrayList<>(Arrays.asList(VideoFormat.values())));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain text views, made in code.
        return createBaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoFormat item) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.name());
        view.setSelected(getItemPosition(item) == selectedPosition);
    }
}
