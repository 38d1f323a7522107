/*
 * Abstract binding base without view fields; it only passes the component, root view and local
 * field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSortBinding extends ViewDataBinding {

  public DialogSortBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
