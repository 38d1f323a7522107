/*
 * Declares an abstract data binding for the app row that adds no views of its own and forwards its
 * three constructor arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_app.xml. It declares no view fields; the local field count goes to the base class
 * unchanged.
 */
public abstract class ItemAppBinding extends ViewDataBinding {

    public ItemAppBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
