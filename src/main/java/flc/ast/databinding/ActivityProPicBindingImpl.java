/*
 * Concrete binding built on ActivityProPicBinding. Its constructor passes the first image view to
 * firstImage, the second to secondImage and the recycler view to picList. Nothing is bound through
 * variables or observed fields. A dirty flag, guarded by the instance's lock, is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityProPicBindingImpl extends ActivityProPicBinding {

    public static final SparseIntArray viewIds;
    static {
        // Five entries added once at class load, with values 1 through 5 in insertion order.
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296732, 1);
        ids.put(2131297937, 2);
        ids.put(2131296512, 3);
        ids.put(2131296731, 4);
        ids.put(2131297672, 5);
        viewIds = ids;
    }

    /**
     * Set to 1 only by invalidateAll and cleared by executeBindings; a new instance starts at 0.
     */
    public long mDirtyFlags;

    public ActivityProPicBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView) {
        super(bindingComponent, root, container, imageView1, imageView2, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view changes here; the flag reset alone ends the pending state.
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
        // Requested outside the synchronized block after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored.
        return true;
    }
}
