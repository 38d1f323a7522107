/*
 * Binding implementation for the system tab fragment layout, holding the root and three text
 * views. A single flag word, read and written under this object's lock, records whether bindings
 * are pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentSystemTabBindingImpl extends FragmentSystemTabBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297984, 1);
        viewIds.put(2131297860, 2);
        viewIds.put(2131297972, 3);
    }

    public FragmentSystemTabBindingImpl(DataBindingComponent bindingComponent, View root, TextView atv0, TextView tv0, TextView tv1) {
        super(bindingComponent, root, atv0, tv0, tv1);
    }
    /**
     * Public, but this class only ever writes 1 or 0 to it.
     */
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
            // Clearing the flag is the whole binding pass; no view text is set here.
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
