// Stand-in for the stark video-editor library's FilterAdapter: the list of video filters, the
// chosen one highlighted.
package com.stark.ve.filter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import filter.FilterItem;

/**
 * Lists filters by name; the row at {@link #selectedPosition} shows selected. Starts empty.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    /** Position of the chosen filter. */
    public int selectedPosition;

    public FilterAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain text views, made in code.
        return createBaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem item) {
        TextView view = (TextView) holder.itemView;
        view.setText(item.name);
        view.setSelected(getItemPosition(item) == selectedPosition);
    }
}
