/*
 * Gives the video picker binding its concrete bind cycle: a synchronized dirty flag that
 * invalidateAll raises, hasPendingBindings reads and executeBindings clears. Because nothing is
 * bound, the cycle only tracks whether a rebind was requested. The views arrive through the
 * constructor and pass straight to ActivitySelVideoBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of the video picker, shaped like the picture picker's: five views and no bound data.
 */
public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    /**
     * Maps each layout view id to a slot from 1 to 5. A duplicate key would overwrite the earlier
     * slot.
     */
    public static final SparseIntArray viewIds;
    static {
        // The table is built in a local and published to the final field only after all five
        // entries are in.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.ivSelEmpty, 1);
        ids.put(R.id.event1Container, 2);
        ids.put(R.id.rvSelVideoList, 3);
        ids.put(R.id.ivSelVideoBack, 4);
        ids.put(R.id.tvProVideo, 5);
        viewIds = ids;
    }

    /**
     * Pending-rebind flag. invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    /**
     * Arguments pass through in order, so imageView1 becomes emptyView and imageView2 becomes
     * ivBack. Swapping them at a call site compiles without error.
     */
    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView, StkTextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, recyclerView, textView);
    }

    /**
     * There are no bound variables, so executing only clears the flag.
     */
    @Override
    public final void executeBindings() {
        // Locking on this keeps the reset from interleaving with invalidateAll's write.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true only while invalidateAll's flag remains uncleared.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers sees the latest flag. For example, after
            // invalidateAll and before executeBindings, this returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The lock covers only the flag write. requestRebind runs after it is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
