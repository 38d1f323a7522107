/*
 * Declares a one-method callback that receives the adapter, the clicked view and the row position.
 */
package format;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Hears the choice of a format in a format list.
 */
public interface FormatListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
