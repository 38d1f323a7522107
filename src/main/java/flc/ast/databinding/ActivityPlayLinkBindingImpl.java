/*
 * Concrete binding for a screen with an edit text, a container, three image views, a layout, a
 * progress bar, two text views and a MyFullScreen view. The constructor passes them in that order
 * to the parent class. With no variables or observed fields, the class only tracks a dirty flag
 * under the instance's lock. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPlayLinkBindingImpl extends ActivityPlayLinkBinding {

    /**
     * Ten entries put once when the class loads, with values 1 through 10 in insertion order.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296718, 1);
        ids.put(2131296512, 2);
        ids.put(2131296509, 3);
        ids.put(2131296736, 4);
        ids.put(2131297488, 5);
        ids.put(2131298537, 6);
        ids.put(2131296725, 7);
        ids.put(2131297935, 8);
        ids.put(2131297936, 9);
        ids.put(2131297607, 10);
        viewIds = ids;
    }

    /**
     * Stays at 0 until invalidateAll sets it to 1, and executeBindings returns it to 0.
     */
    public long mDirtyFlags;

    public ActivityPlayLinkBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout layout, ProgressBar progressBar, TextView textView1, TextView textView2, MyFullScreen fullScreen) {
        super(bindingComponent, root, editText, container, imageView1, imageView2, imageView3, layout, progressBar, textView1, textView2, fullScreen);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The binding pass applies nothing to the views; it only marks the work as done.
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
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as accepted, and its value is thrown away.
        return true;
    }
}
