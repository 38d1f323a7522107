/*
 * Concrete binding that passes a container, five image views, a layout, a recycler view and a text
 * view to its parent class. It has no variables or observed fields. A single dirty flag, read and
 * written under the instance's lock, records whether invalidateAll asked for a rebind, and
 * executeBindings simply resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityLocalFileBindingImpl extends ActivityLocalFileBinding {

    /**
     * Built once in the static initializer, with values 1 through 10 in insertion order.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296717, 1);
        ids.put(2131297906, 2);
        ids.put(2131296690, 3);
        ids.put(2131296512, 4);
        ids.put(2131297485, 5);
        ids.put(2131297966, 6);
        ids.put(2131296751, 7);
        ids.put(2131296750, 8);
        ids.put(2131297666, 9);
        ids.put(2131296712, 10);
        viewIds = ids;
    }

    /**
     * Starts at 0, is set to 1 only by invalidateAll, and is cleared by executeBindings.
     */
    public long mDirtyFlags;

    public ActivityLocalFileBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout layout, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5, layout, recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is applied to the views; resetting the flag is what ends the pending state.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduled after the lock is released, so the lock is not held during the request.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, but its value is ignored.
        return true;
    }
}
