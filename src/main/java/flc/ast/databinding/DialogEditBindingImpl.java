/*
 * Adds binding behaviour to a layout with four mapped view ids and no exposed view fields.
 * invalidateAll sets a single dirty bit under the instance lock and requests a rebind.
 * executeBindings resets the bit and touches no view, and hasPendingBindings reports whether the
 * bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogEditBindingImpl extends DialogEditBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297884, 1);
        sViewsWithIds.put(2131297949, 2);
        sViewsWithIds.put(2131297914, 3);
        sViewsWithIds.put(2131297879, 4);
    }

    public DialogEditBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, so the result is true whatever is passed.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
