/*
 * Binding implementation for a format style list item, holding the root, an StkRelativeLayout and
 * a TextView. One flag word under this object's lock tracks pending bindings: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it without writing to either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemRvFormatStyleBindingImpl extends ItemRvFormatStyleBinding {

    /**
     * A single entry, index 1, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297916, 1);
    }

    public ItemRvFormatStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rlStyle, TextView tvStyle) {
        super(bindingComponent, root, rlStyle, tvStyle);
    }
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
        // Returns true for every id and ignores the value.
        return true;
    }

}
