/*
 * Concrete binding for a video-related screen. The constructor passes a container, two image
 * views, a progress bar, a recycler view, two text views and a MyFullScreen view to its parent
 * class. No variables or observable fields are bound. The class keeps a dirty flag under the
 * instance's lock: invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding {

    /**
     * Nine entries put once at class load, with values 1 through 9 in insertion order.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296734, 1);
        ids.put(2131297937, 2);
        ids.put(2131296512, 3);
        ids.put(2131298537, 4);
        ids.put(2131296725, 5);
        ids.put(2131297935, 6);
        ids.put(2131297936, 7);
        ids.put(2131297607, 8);
        ids.put(2131297673, 9);
        viewIds = ids;
    }

    /**
     * 0 when idle, 1 from invalidateAll until the next executeBindings.
     */
    public long mDirtyFlags;

    public ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ProgressBar progressBar, RecyclerView recyclerView, TextView textView1, TextView textView2, MyFullScreen fullScreen) {
        super(bindingComponent, root, container, imageView1, imageView2, progressBar, recyclerView, textView1, textView2, fullScreen);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, resetting the flag is all this pass does.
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
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, and the value is discarded.
        return true;
    }
}
