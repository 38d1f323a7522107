/*
 * Exposes the delete dialog's two buttons as public final fields, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding of dialog_delete.xml. Holds the cancel and confirm buttons as final fields, each
 * assigned once in the constructor. It passes 0 local fields, so no observable fields are tracked.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {

    public final StkTextView tvDialogCancel;
    public final StkTextView tvDialogConfirm;

    /**
     * Cancel comes before confirm, and both are StkTextView, so reversing them at a call site
     * compiles and swaps the two actions. Nulls are stored as given.
     */
    public DialogDeleteBinding(DataBindingComponent bindingComponent, View root, StkTextView tvDialogCancel,
            StkTextView tvDialogConfirm) {
        super((Object) bindingComponent, root, 0);
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
    }
}
