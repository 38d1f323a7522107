// Stand-in for the stark basic library's StkSingleSpanProvider: an item provider for one view
// type whose cells take a single span and show no content of their own.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Serves items whose view type is {@code itemViewType} with an empty cell one span wide.
 *
 * @param <T> the item type
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private final int mItemViewType;

    public StkSingleSpanProvider(int itemViewType) {
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    /**
     * The cell is built in code, so there is no layout resource.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = new View(parent.getContext());
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(cell);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        // The cell shows nothing of the item, so there is nothing to bind: it only keeps the
        // item's place in the list.
    }
}
