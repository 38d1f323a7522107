/*
 * Abstract binding base that keeps final references to a text input and two action text views, set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogAddFolderBinding extends ViewDataBinding {
  public final EditText etDialogAddFolder;
  public final StkTextView tvDialogCancel;

  public final StkTextView tvDialogConfirm;

  public DialogAddFolderBinding(DataBindingComponent bindingComponent, View root, EditText etDialogAddFolder,
      StkTextView tvDialogCancel, StkTextView tvDialogConfirm) {
    // The cast to Object selects the base constructor that takes Object; zero means no observable
    // local fields are tracked.
    super((Object) bindingComponent, root, 0);
    this.etDialogAddFolder = etDialogAddFolder;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }
}
