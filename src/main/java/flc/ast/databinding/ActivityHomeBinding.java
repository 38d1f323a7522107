/*
 * Every view is a final field set once in the constructor, and the 0 passed up means no observable
 * fields are watched. The container is a FrameLayout and each tab button a TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The launcher's views: the tab container and the three tab buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flHomeContainer;
    public final TextView tvCastTab;
    public final TextView tvDeviceTab;
    public final TextView tvHomeTab;

    /**
     * Three TextView parameters in a row; passing them in another order compiles but swaps the
     * tabs.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout flHomeContainer,
            TextView tvCastTab, TextView tvDeviceTab, TextView tvHomeTab) {
        super((Object) bindingComponent, root, 0);
        this.flHomeContainer = flHomeContainer;
        this.tvCastTab = tvCastTab;
        this.tvDeviceTab = tvDeviceTab;
        this.tvHomeTab = tvHomeTab;
    }
}
