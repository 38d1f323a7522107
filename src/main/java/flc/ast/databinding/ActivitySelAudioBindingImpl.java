/*
 * Concrete binding that passes a container, two image views, a recycler view and a StkTextView to
 * its parent class. It binds no variables and observes no fields. A dirty flag under the
 * instance's lock tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {

    public static final SparseIntArray viewIds;
    static {
        // Filled once when the class loads, with five entries whose values run 1 through 5 in
        // insertion order.
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296737, 1);
        ids.put(2131296512, 2);
        ids.put(2131297663, 3);
        ids.put(2131296697, 4);
        ids.put(2131297942, 5);
        viewIds = ids;
    }

    /**
     * Only ever 0 or 1; it starts at 0, so nothing is pending before the first invalidateAll.
     */
    public long mDirtyFlags;

    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, RecyclerView recyclerView, StkTextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the full binding pass, because nothing is bound to the views.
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
        // Scheduled after the synchronized block ends.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps none of the values.
        return true;
    }
}
