// Stand-in for the stark basic library's BaseDBRVAdapter: a BaseRecyclerViewAdapterHelper adapter
// whose rows are data-binding layouts.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Inflates each row's layout through data binding and, on bind, hands the item to the layout's
 * variable {@code variableId}.
 *
 * @param <T>  the item type
 * @param <DB> the row layout's binding
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int mLayoutId;
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId, null);
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * Inflates the row through DataBindingUtil, so that the holder finds the row's binding.
     */
    @NonNull
    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    /**
     * Sets the item as the layout's variable and writes it into the views at once.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        binding.setVariable(mVariableId, item);
        binding.executePendingBindings();
    }
}
