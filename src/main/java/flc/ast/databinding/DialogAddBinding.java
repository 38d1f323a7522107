/*
 * Abstract binding base for a layout that exposes no view fields; it only forwards construction to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAddBinding extends ViewDataBinding {

  public DialogAddBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
