/*
 * Concrete binding for a fragment layout made of a container and a tab layout, both passed to the
 * parent by the constructor. A static table maps three view ids to indexes 1 to 3. The methods
 * share one dirty bit under the instance lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating the tabs or the
 * container.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        // The id at index 1 is index 2 in ActivityVideoFormatBindingImpl.
        sViewsWithIds.put(2131296512, 1);
        sViewsWithIds.put(2131297771, 2);
        sViewsWithIds.put(2131296537, 3);
    }

    public FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container flDeviceContainer, TabLayout tlDeviceTab) {
        // The container comes before the tab layout, matching the parent constructor's parameters.
        super(bindingComponent, root, flDeviceContainer, tlDeviceTab);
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
            mDirtyFlags = 0;
        }
    }
}
