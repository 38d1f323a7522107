/*
 * Binding implementation for the app list item layout; its constructor takes an untyped binding
 * component, the root and an int that it forwards unchanged, and passes no view references. The
 * pending-binding state is one flag word that invalidateAll sets and executeBindings clears, both
 * under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemAppBindingImpl extends ItemAppBinding {

    /**
     * Five entries with indexes 1 to 5, built once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297457, 1);
        viewIds.put(2131296695, 2);
        viewIds.put(2131297863, 3);
        viewIds.put(2131297862, 4);
        viewIds.put(2131296694, 5);
    }

    public ItemAppBindingImpl(Object bindingComponent, View root, int mUpdateFlags) {
        super(bindingComponent, root, mUpdateFlags);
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
