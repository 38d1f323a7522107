/*
 * Holds the view references of the home tab fragment layout, handing the root, two progress bars
 * and fourteen text views to the superclass, and tracks with one flag word whether a rebind is
 * due. invalidateAll raises the flag and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it, all under this object's lock. No variable or observable field is
 * bound, so setVariable and onFieldChange change nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {

    /**
     * Sixteen entries with indexes 1 to 16, as many as the views the constructor takes; it is
     * filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297859, 1);
        viewIds.put(2131297912, 2);
        viewIds.put(2131297608, 3);
        viewIds.put(2131297970, 4);
        viewIds.put(2131297919, 5);
        viewIds.put(2131297920, 6);
        viewIds.put(2131297921, 7);
        viewIds.put(2131297922, 8);
        viewIds.put(2131297923, 9);
        viewIds.put(2131297924, 10);
        viewIds.put(2131297925, 11);
        viewIds.put(2131297926, 12);
        viewIds.put(2131297866, 13);
        viewIds.put(2131297867, 14);
        viewIds.put(2131297604, 15);
        viewIds.put(2131297954, 16);
    }

    public FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar0, ProgressBar progressBar1, TextView atv0, TextView atv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvAvailStorage, TextView tvTotalStorage, TextView tvUsedStorage) {
        super(bindingComponent, root, progressBar0, progressBar1, atv0, atv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAvailStorage, tvTotalStorage, tvUsedStorage);
    }
    /**
     * This class writes only 1 (from invalidateAll) and 0 (from executeBindings) here; nonzero
     * means a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
        return;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
