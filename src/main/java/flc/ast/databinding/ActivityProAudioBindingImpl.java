/*
 * Concrete binding for an audio-related screen that passes a container, an image view, a progress
 * bar, a recycler view and two text views to its parent class. No variables or observable fields
 * are bound. A single dirty flag under the instance's lock records a requested rebind:
 * invalidateAll sets it and executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityProAudioBindingImpl extends ActivityProAudioBinding {

    /**
     * Seven entries filled at class load, with values 1 through 7 in insertion order.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296729, 1);
        ids.put(2131297937, 2);
        ids.put(2131296512, 3);
        ids.put(2131297935, 4);
        ids.put(2131297936, 5);
        ids.put(2131297607, 6);
        ids.put(2131297671, 7);
        viewIds = ids;
    }

    /**
     * 0 while nothing is pending, 1 after invalidateAll until the next executeBindings.
     */
    public long mDirtyFlags;

    public ActivityProAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, imageView, progressBar, recyclerView, textView1, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, because there are no bound expressions.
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
        // Invoked only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id but keeps nothing.
        return true;
    }
}
