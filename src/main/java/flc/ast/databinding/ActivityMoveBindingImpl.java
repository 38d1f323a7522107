/*
 * Concrete binding for a screen with a container, five image views, a layout, a recycler view and
 * two text views, all stored by the parent constructor. No variables or observed fields exist. A
 * dirty flag, guarded by the instance's lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings, so pending state lasts from an invalidation until the next
 * binding pass.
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

public class ActivityMoveBindingImpl extends ActivityMoveBinding {

    /**
     * Filled once at class load with ten entries whose values run 1 through 10 in insertion order.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296720, 1);
        ids.put(2131297915, 2);
        ids.put(2131296512, 3);
        ids.put(2131297485, 4);
        ids.put(2131297966, 5);
        ids.put(2131296751, 6);
        ids.put(2131296750, 7);
        ids.put(2131297666, 8);
        ids.put(2131296712, 9);
        ids.put(2131296702, 10);
        viewIds = ids;
    }

    /**
     * Holds only 0 or 1; the default 0 means a new instance reports nothing pending.
     */
    public long mDirtyFlags;

    public ActivityMoveBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout layout, RecyclerView recyclerView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5, layout, recyclerView, textView1, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here, so the flag reset is the entire effect.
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
        // Requested after the lock is released, so the flag is already visible as set when the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
