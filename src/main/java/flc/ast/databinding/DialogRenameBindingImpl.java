/*
 * Concrete binding for a dialog with one EditText and two StkTextView actions, forwarded by the
 * constructor to DialogRenameBinding. It adds a static table of three view ids and a dirty bit
 * guarded by the instance lock. invalidateAll sets the bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings resets it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // These are the same three ids at the same indexes as in the other text-input dialog
        // bindings.
        sViewsWithIds.put(2131296507, 1);
        sViewsWithIds.put(2131297874, 2);
        sViewsWithIds.put(2131297876, 3);
    }

    /**
     * The views reach the parent in the order input, cancel, confirm.
     */
    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, EditText etDialogRename,
            StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
        super(bindingComponent, root, etDialogRename, tvDialogCancel, tvDialogConfirm);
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
