// Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil: inflates a layout and
// hands its root to the app's DataBinderMapperImpl, which builds the layout's binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Entry points that inflate or look up a layout's binding.
 */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates {@code layoutId} (attached to {@code parent} when asked) and returns its binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // inflate returned the parent: the layout's root is the child it just added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) sMapper.getDataBinder(null, view, layoutId);
    }

    /**
     * Sets {@code layoutId} as the activity's content and returns its binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }

    /**
     * Returns the binding of a root view that was inflated through this class.
     *
     * @throws IllegalArgumentException when the view is not the root of a bound layout
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        // The library's bind also builds a new binding for an unbound view whose tag names a bound
        // layout; here only a root already bound through this class is found, and any other view
        // throws.
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        return (T) binding;
    }
}
