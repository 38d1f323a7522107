/*
 * Concrete binding for a playback-style screen. It hands a container, two image views, a progress
 * bar, two text views and a MyFullScreen view to its parent class. No variables or observable
 * fields are bound. The only state is a dirty flag under the instance's lock: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityLocalPlayBindingImpl extends ActivityLocalPlayBinding {

    /**
     * Static table with seven entries, whose values run 1 through 7 in the order they are put.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296718, 1);
        ids.put(2131296512, 2);
        ids.put(2131298537, 3);
        ids.put(2131296725, 4);
        ids.put(2131297935, 5);
        ids.put(2131297936, 6);
        ids.put(2131297607, 7);
        viewIds = ids;
    }

    /**
     * Nonzero only after invalidateAll and before the next executeBindings; hasPendingBindings
     * reads it under the same lock.
     */
    public long mDirtyFlags;

    public ActivityLocalPlayBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ProgressBar progressBar, TextView textView1, TextView textView2, MyFullScreen fullScreen) {
        super(bindingComponent, root, container, imageView1, imageView2, progressBar, textView1, textView2, fullScreen);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flag is all a binding pass does.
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
        // Runs outside the synchronized block once the flag is set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }
}
