/*
 * Binds a dialog layout holding two action text views, which the constructor forwards to
 * DialogDeleteBinding. A dirty bit under the instance lock ties the methods together:
 * invalidateAll sets it and requests a rebind, hasPendingBindings is true while it is set, and
 * executeBindings clears it without updating a view. The static table maps two view ids to indexes
 * 1 and 2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // These two ids also appear at indexes 2 and 3 in the text-input dialog bindings.
        sViewsWithIds.put(2131297874, 1);
        sViewsWithIds.put(2131297876, 2);
    }

    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvDialogCancel,
            StkTextView tvDialogConfirm) {
        super(bindingComponent, root, tvDialogCancel, tvDialogConfirm);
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
