// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper: maps a layout id to
// the binding class generated for it.
package androidx.databinding;

import android.view.View;

/**
 * Turns an inflated layout root into its binding. The app's DataBinderMapperImpl implements it.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding of the layout {@code layoutId} whose root is {@code view}, or null when
     * the layout has no binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
