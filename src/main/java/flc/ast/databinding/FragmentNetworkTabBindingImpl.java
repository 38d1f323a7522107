/*
 * Binding implementation for the network tab fragment layout: it passes the root and six text
 * views to the superclass and keeps one dirty-flag word. invalidateAll sets the flag to 1 and asks
 * for a rebind, executeBindings resets it to 0 without writing to any view, and hasPendingBindings
 * is true only between the two.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentNetworkTabBindingImpl extends FragmentNetworkTabBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297988, 1);
        viewIds.put(2131297967, 2);
        viewIds.put(2131297903, 3);
        viewIds.put(2131297990, 4);
        viewIds.put(2131297991, 5);
        viewIds.put(2131297964, 6);
    }

    public FragmentNetworkTabBindingImpl(DataBindingComponent bindingComponent, View root, TextView atv0, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tvExposed) {
        super(bindingComponent, root, atv0, tv0, tv1, tv2, tv3, tvExposed);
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
        // Runs after the lock is released and after the flag is already set, so a pending check
        // made in the meantime already returns true.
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
        return true;
    }

}
