/*
 * Concrete binding for a dialog whose text input and two action views are passed straight to the
 * parent by the constructor. A dirty bit guarded by the instance lock is the only state.
 * invalidateAll raises it and requests a rebind, hasPendingBindings returns true while it is
 * raised, and executeBindings lowers it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogFileNameBindingImpl extends DialogFileNameBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Matches the id set and indexes used by the add-folder, add-text and rename bindings.
        sViewsWithIds.put(2131296507, 1);
        sViewsWithIds.put(2131297874, 2);
        sViewsWithIds.put(2131297876, 3);
    }

    public DialogFileNameBindingImpl(DataBindingComponent bindingComponent, View root, EditText etDialogFileName,
            StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
        super(bindingComponent, root, etDialogFileName, tvDialogCancel, tvDialogConfirm);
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

    /**
     * No field is observed, so a change reported here never schedules a rebind.
     */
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
