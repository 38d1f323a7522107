/*
 * Concrete binding for a dialog holding a progress bar and three text views, all handed to the
 * parent by the constructor. A static table maps four view ids to indexes 1 to 4. One dirty bit
 * under the instance lock drives the methods: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings checks it, and executeBindings clears it. Progress text and bar values are
 * therefore never written by this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogFormatConvBindingImpl extends DialogFormatConvBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // Index 1 goes to an id that DialogFormatStyleBindingImpl places at index 2.
        sViewsWithIds.put(2131297981, 1);
        sViewsWithIds.put(2131297606, 2);
        sViewsWithIds.put(2131297946, 3);
        sViewsWithIds.put(2131297978, 4);
    }

    public DialogFormatConvBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar pbFormatConv,
            TextView tvDialogFormatProgress, TextView tvDialogFormatStart, TextView tvDialogFormatStop) {
        // Argument order must match the parent: the progress bar first, then the three text views.
        super(bindingComponent, root, pbFormatConv, tvDialogFormatProgress, tvDialogFormatStart, tvDialogFormatStop);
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
