/*
 * Abstract binding base holding final references to one EditText and two StkTextView action views,
 * assigned once when the binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogAddTextBinding extends ViewDataBinding {
  public final EditText etDialogAddText;
  public final StkTextView tvDialogCancel;

  public final StkTextView tvDialogConfirm;

  public DialogAddTextBinding(DataBindingComponent bindingComponent, View root, EditText etDialogAddText,
      StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
    // Zero local fields are tracked, and the cast to Object routes the call to the ViewDataBinding
    // constructor declared with an Object component.
    super((Object) bindingComponent, root, 0);
    this.etDialogAddText = etDialogAddText;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }
}
