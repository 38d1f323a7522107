/*
 * Concrete binding for a screen with a container, nine image views, six linear layouts, a recycler
 * view and seven text views, all passed to the parent class in the constructor. It binds no
 * variables and observes no fields, so its only state is a dirty flag. invalidateAll sets the flag
 * and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set. Every access to the flag is guarded by the
 * instance's lock.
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

public class ActivityFileBindingImpl extends ActivityFileBinding {

    /**
     * Filled once when the class loads. It holds one entry per large integer key, with values
     * running 1 through 23 in insertion order.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296709, 1);
        ids.put(2131296512, 2);
        ids.put(2131297479, 3);
        ids.put(2131297932, 4);
        ids.put(2131296724, 5);
        ids.put(2131297488, 6);
        ids.put(2131297985, 7);
        ids.put(2131296755, 8);
        ids.put(2131297469, 9);
        ids.put(2131297891, 10);
        ids.put(2131296707, 11);
        ids.put(2131297466, 12);
        ids.put(2131297865, 13);
        ids.put(2131296698, 14);
        ids.put(2131297465, 15);
        ids.put(2131297861, 16);
        ids.put(2131296696, 17);
        ids.put(2131297485, 18);
        ids.put(2131297966, 19);
        ids.put(2131296751, 20);
        ids.put(2131296750, 21);
        ids.put(2131297666, 22);
        ids.put(2131296712, 23);
        viewIds = ids;
    }

    /**
     * 0 means nothing is pending and 1 means a rebind was requested; this class writes no other
     * value. The field starts at 0, so a new binding reports nothing pending until invalidateAll
     * runs.
     */
    public long mDirtyFlags;

    public ActivityFileBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, layout1, layout2, layout3, layout4, layout5, layout6, recyclerView, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, because there are no variables or
            // expressions to apply to the views.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between an invalidateAll call and the next executeBindings.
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
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value discarded, so setting a variable never fails
        // and never changes the views.
        return true;
    }
}
