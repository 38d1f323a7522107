/*
 * Gives a screen layout its data-binding behaviour on top of the view references the parent class
 * holds. Its only state is one dirty bit, guarded by the instance lock. invalidateAll raises the
 * bit and schedules a rebind, hasPendingBindings reads it, and executeBindings only lowers it, so
 * a rebind writes nothing to the views. The static table maps fourteen view resource ids to
 * indexes 1 to 14.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296754, 1);
        sViewsWithIds.put(2131296512, 2);
        sViewsWithIds.put(2131296691, 3);
        sViewsWithIds.put(2131297649, 4);
        sViewsWithIds.put(2131298537, 5);
        sViewsWithIds.put(2131296725, 6);
        sViewsWithIds.put(2131297927, 7);
        sViewsWithIds.put(2131297976, 8);
        sViewsWithIds.put(2131297916, 9);
        sViewsWithIds.put(2131297950, 10);
        sViewsWithIds.put(2131297875, 11);
        sViewsWithIds.put(2131297898, 12);
        sViewsWithIds.put(2131296703, 13);
        sViewsWithIds.put(2131296513, 14);
    }

    /**
     * Hands every argument unchanged to the parent, so the argument order must match the parent
     * constructor's parameter list.
     */
    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, StkRelativeLayout layout, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            MyFullScreen fullScreen) {
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, fourthImage, layout,
                firstText, secondText, thirdText, fourthText, fifthText, sixthText, fullScreen);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the framework later calls executeBindings, which clears
        // the flag.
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
     * Ignores its arguments and reports true for every variable id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no observed field change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
