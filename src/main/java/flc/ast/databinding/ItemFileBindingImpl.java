/*
 * Binding implementation for the file list item layout, built from an untyped binding component,
 * the root and an int forwarded unchanged to the superclass. It keeps one dirty-flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemFileBindingImpl extends ItemFileBinding {

    /**
     * Six entries indexed 1 to 6; the first id also appears as index 1 in the app and audio item
     * maps.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297457, 1);
        viewIds.put(2131296711, 2);
        viewIds.put(2131297470, 3);
        viewIds.put(2131297895, 4);
        viewIds.put(2131297894, 5);
        viewIds.put(2131296710, 6);
    }

    public ItemFileBindingImpl(Object bindingComponent, View root, int mUpdateFlags) {
        super(bindingComponent, root, mUpdateFlags);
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
