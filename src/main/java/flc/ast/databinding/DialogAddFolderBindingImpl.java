/*
 * Concrete binding for a dialog layout whose constructor forwards the input and two action views
 * to the parent. The class itself adds only a dirty bit and a static table of three view ids
 * indexed 1 to 3. invalidateAll sets the bit and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set, so a rebind updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogAddFolderBindingImpl extends DialogAddFolderBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296507, 1);
        sViewsWithIds.put(2131297874, 2);
        sViewsWithIds.put(2131297876, 3);
    }

    public DialogAddFolderBindingImpl(DataBindingComponent bindingComponent, View root, EditText etDialogAddFolder,
            StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
        super(bindingComponent, root, etDialogAddFolder, tvDialogCancel, tvDialogConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock; executeBindings then runs and clears the bit.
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
