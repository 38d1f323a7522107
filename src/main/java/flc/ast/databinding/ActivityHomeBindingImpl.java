/*
 * Its dirty flags only record that a rebind was asked for: invalidateAll sets bit 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the launcher. It binds no data.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // dirty flag
    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flHomeContainer,
            TextView tvCastTab, TextView tvDeviceTab, TextView tvHomeTab) {
        super(bindingComponent, root, flHomeContainer, tvCastTab, tvDeviceTab, tvHomeTab);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only, since no view takes bound data.
            mDirtyFlags = 0;
        }
    }
}
