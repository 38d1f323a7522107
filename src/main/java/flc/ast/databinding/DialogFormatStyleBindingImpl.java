/*
 * Concrete binding for a dialog with a recycler list and three text views, which the constructor
 * forwards to the parent in that order. Its one dirty bit, protected by the instance lock, is set
 * by invalidateAll together with a rebind request. hasPendingBindings reads the bit, and
 * executeBindings clears it, leaving the list and the texts untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class DialogFormatStyleBindingImpl extends DialogFormatStyleBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Four ids map to indexes 1 to 4. Two of them match the ids of DialogDeleteBindingImpl,
        // and the one at index 2 is index 1 in DialogFormatConvBindingImpl.
        sViewsWithIds.put(2131297874, 1);
        sViewsWithIds.put(2131297981, 2);
        sViewsWithIds.put(2131297876, 3);
        sViewsWithIds.put(2131297669, 4);
    }

    public DialogFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRecycleView rvFormatStyleList, TextView tvDialogCancel, TextView tvDialogConfirm,
            TextView tvDialogTitle) {
        super(bindingComponent, root, rvFormatStyleList, tvDialogCancel, tvDialogConfirm, tvDialogTitle);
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
