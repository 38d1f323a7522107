/*
 * Concrete binding for a dialog with one text input and two action views, which the constructor
 * passes to the parent. Its state is one dirty bit guarded by the instance lock. invalidateAll
 * sets the bit and asks for a rebind, hasPendingBindings tests it, and executeBindings resets it,
 * writing nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogAddTextBindingImpl extends DialogAddTextBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // These are the same three ids at the same indexes as in the add-folder, file-name and
        // rename bindings, so those layouts share view ids.
        sViewsWithIds.put(2131296507, 1);
        sViewsWithIds.put(2131297874, 2);
        sViewsWithIds.put(2131297876, 3);
    }

    public DialogAddTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText etDialogAddText,
            StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
        super(bindingComponent, root, etDialogAddText, tvDialogCancel, tvDialogConfirm);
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
