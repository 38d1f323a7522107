/*
 * Abstract binding base exposing no view fields; construction is forwarded to ViewDataBinding with
 * the given local field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEditBinding extends ViewDataBinding {

  public DialogEditBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
