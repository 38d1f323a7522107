/*
 * Declares an abstract data binding for the audio selection row that adds no views and forwards
 * its three constructor arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_sel_audio.xml. It declares no view fields; the local field count goes to the base class
 * unchanged.
 */
public abstract class ItemSelAudioBinding extends ViewDataBinding {

    public ItemSelAudioBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
