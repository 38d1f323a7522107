/*
 * Abstract binding base keeping final references to a ProgressBar and three TextViews, assigned
 * once by the constructor so callers can reach those views directly without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFormatConvBinding extends ViewDataBinding {
  public final ProgressBar pbFormatConv;
  public final TextView tvDialogFormatProgress;

  public final TextView tvDialogFormatStart;

  public final TextView tvDialogFormatStop;

  public DialogFormatConvBinding(DataBindingComponent bindingComponent, View root, ProgressBar pbFormatConv,
      TextView tvDialogFormatProgress, TextView tvDialogFormatStart, TextView tvDialogFormatStop) {
    // Zero local fields are observed; casting the component to Object selects the ViewDataBinding
    // constructor with that parameter type.
    super((Object) bindingComponent, root, 0);
    this.pbFormatConv = pbFormatConv;
    this.tvDialogFormatProgress = tvDialogFormatProgress;
    this.tvDialogFormatStart = tvDialogFormatStart;
    this.tvDialogFormatStop = tvDialogFormatStop;
  }
}
