// Stand-in for the stark basic library's StkProviderMultiAdapter: a BaseRecyclerViewAdapterHelper
// provider adapter whose rows are drawn by the item providers added to it.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Every item is drawn by the provider added last; providers added before it (such as
 * {@link StkSingleSpanProvider}) serve only items of their own view type.
 *
 * @param <T> the item type
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** View type of the provider added last. */
    private int mItemType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
