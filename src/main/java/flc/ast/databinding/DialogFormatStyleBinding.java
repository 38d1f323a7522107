/*
 * Abstract binding base storing final references to a StkRecycleView and three TextViews, set once
 * in the constructor and exposed as public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogFormatStyleBinding extends ViewDataBinding {
  public final StkRecycleView rvFormatStyleList;
  public final TextView tvDialogCancel;

  public final TextView tvDialogConfirm;

  public final TextView tvDialogTitle;

  public DialogFormatStyleBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvFormatStyleList,
      TextView tvDialogCancel, TextView tvDialogConfirm, TextView tvDialogTitle) {
    // Zero means no observable local fields; the cast to Object routes to the ViewDataBinding
    // constructor declared with an Object component.
    super((Object) bindingComponent, root, 0);
    this.rvFormatStyleList = rvFormatStyleList;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }
}
