/*
 * Exposes the rename dialog's text field and two buttons as public final fields, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding of dialog_rename.xml. Holds the name field and the cancel and confirm buttons as final
 * fields, each assigned once in the constructor. It passes 0 local fields, so no observable fields
 * are tracked.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {

    public final EditText etDialogRename;
    public final StkTextView tvDialogCancel;
    public final StkTextView tvDialogConfirm;

    /**
     * The EditText comes first, then cancel, then confirm. The two StkTextView buttons can be
     * swapped at a call site without a compile error, which would reverse their actions. Each
     * argument is stored unchecked.
     */
    public DialogRenameBinding(DataBindingComponent bindingComponent, View root, EditText etDialogRename,
            StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
        super((Object) bindingComponent, root, 0);
        this.etDialogRename = etDialogRename;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
    }
}
