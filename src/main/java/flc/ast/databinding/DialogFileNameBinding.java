/*
 * Abstract binding base with final fields for one EditText and two StkTextView actions, filled in
 * by the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogFileNameBinding extends ViewDataBinding {
  public final EditText etDialogFileName;
  public final StkTextView tvDialogCancel;

  public final StkTextView tvDialogConfirm;

  public DialogFileNameBinding(DataBindingComponent bindingComponent, View root, EditText etDialogFileName,
      StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
    // Passes zero local fields because the base observes none; the Object cast picks the matching
    // ViewDataBinding constructor.
    super((Object) bindingComponent, root, 0);
    this.etDialogFileName = etDialogFileName;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }
}
