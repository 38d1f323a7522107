/*
 * Concrete binding for a fragment layout of twelve text views, all forwarded to
 * FragmentDeviceTabBinding by the constructor. The static table holds twelve view ids at indexes 1
 * to 12. A single dirty bit, guarded by the instance lock, is the shared state. invalidateAll sets
 * it and requests a rebind, hasPendingBindings is true while it is set, and executeBindings clears
 * it, so no text is written during a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentDeviceTabBindingImpl extends FragmentDeviceTabBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297870, 1);
        sViewsWithIds.put(2131297912, 2);
        sViewsWithIds.put(2131297910, 3);
        sViewsWithIds.put(2131297962, 4);
        sViewsWithIds.put(2131297994, 5);
        sViewsWithIds.put(2131297934, 6);
        sViewsWithIds.put(2131297933, 7);
        sViewsWithIds.put(2131297963, 8);
        sViewsWithIds.put(2131297989, 9);
        sViewsWithIds.put(2131297993, 10);
        sViewsWithIds.put(2131297992, 11);
        // The id at index 12 is index 5 in DialogSortBindingImpl.
        sViewsWithIds.put(2131297982, 12);
    }

    public FragmentDeviceTabBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText,
            TextView eleventhText, TextView twelfthText) {
        // The twelve TextViews are forwarded first to twelfth, so reordering the parameters would
        // attach views to the wrong parent fields.
        super(bindingComponent, root, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any variable id while keeping nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
