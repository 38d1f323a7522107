/*
 * Provides binding behaviour for a layout with five mapped view ids and no exposed view fields.
 * invalidateAll sets a dirty bit under the instance lock and requests a rebind. hasPendingBindings
 * is true until executeBindings clears that bit, which is the only work a rebind does here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogSortBindingImpl extends DialogSortBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297882, 1);
        // This id is also index 9 in ActivityVideoFormatBindingImpl.
        sViewsWithIds.put(2131297916, 2);
        sViewsWithIds.put(2131297979, 3);
        sViewsWithIds.put(2131297965, 4);
        // This id is also index 12 in FragmentDeviceTabBindingImpl.
        sViewsWithIds.put(2131297982, 5);
    }

    public DialogSortBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
