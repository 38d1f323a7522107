/*
 * Its one method takes the adapter, the tapped view and its position in the list.
 */
package filter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Hears the choice of a filter in a filter list.
 */
public interface FilterListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
