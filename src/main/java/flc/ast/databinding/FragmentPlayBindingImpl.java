/*
 * Binding implementation for the play fragment layout, holding twelve views: two event containers,
 * a plain LinearLayout, five StkLinearLayouts, a RecyclerView, two TextViews and a StkTextView.
 * Its only state is one dirty-flag word guarded by this object's lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentPlayBindingImpl extends FragmentPlayBinding {

    /**
     * Twelve entries indexed 1 to 12, one per constructor view by count, built once in the static
     * block below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131296512, 1);
        viewIds.put(2131297877, 2);
        viewIds.put(2131297890, 3);
        viewIds.put(2131297665, 4);
        viewIds.put(2131297468, 5);
        viewIds.put(2131297948, 6);
        viewIds.put(2131297484, 7);
        viewIds.put(2131297483, 8);
        viewIds.put(2131297482, 9);
        viewIds.put(2131297473, 10);
        viewIds.put(2131297481, 11);
        viewIds.put(2131296513, 12);
    }

    /**
     * The three llControl views are passed in the order One, Three, Two; keep this order when
     * editing, because the superclass constructor matches its arguments by position.
     */
    public FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container bannerContainer, StkEvent5Container ecmMedia, LinearLayout llControl, StkLinearLayout llControlOne, StkLinearLayout llControlThree, StkLinearLayout llControlTwo, StkLinearLayout llImage, StkLinearLayout llMedia, RecyclerView rvList, TextView tvExchange, TextView tvLoop, StkTextView tvPlay) {
        super(bindingComponent, root, bannerContainer, ecmMedia, llControl, llControlOne, llControlThree, llControlTwo, llImage, llMedia, rvList, tvExchange, tvLoop, tvPlay);
    }
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
        return;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value by returning true, yet keeps nothing.
        return true;
    }

}
