// Stand-in for the stark video-editor library's AudioFormatAdapter: the list of audio formats to
// extract to, the chosen one highlighted.
package com.stark.ve.audio;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Lists every AudioFormat by name; the row at {@link #selectedPosition} shows selected.
 */
public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {
    /** Position of the chosen format. */
    public int selectedPosition;

    public AudioFormatAdapter() {
        super(0, new ArrayList<>(Arrays.asList(AudioFormat.values())));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain text views, made in code.
        return createBaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.name());
        view.setSelected(getItemPosition(item) == selectedPosition);
    }
}
