package player.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Adds a bottom gap under every row of a three-column grid except the row found to be last. An
 * attached adapter is required.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i = SizeUtils.dp2px(10.0f);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // Items in the same row share position / 3, and the last item is at itemCount - 1. With 6
        // items, positions 3 to 5 give 1, the same as 5 / 3 = 1, so they get no gap.
        if (childAdapterPosition / 3 == (itemCount - 1) / 3) {
            i = 0;
        }
        rect.set(0, 0, 0, i);
    }
}
