/*
 * Declares an abstract data binding for the file row that adds no views of its own and forwards
 * its three constructor arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_file.xml. It declares no view fields; the local field count goes to the base class
 * unchanged.
 */
public abstract class ItemFileBinding extends ViewDataBinding {

    public ItemFileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
