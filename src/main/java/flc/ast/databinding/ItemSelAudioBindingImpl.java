/*
 * Binding implementation for the audio selection item layout, built from an untyped binding
 * component, the root and a forwarded int, with no view references of its own. Its pending state
 * is one flag word that invalidateAll sets and executeBindings clears, both under this object's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemSelAudioBindingImpl extends ItemSelAudioBinding {

    /**
     * Four entries, indexes 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps layout view ids to their binding index.
    static {
        viewIds.put(2131297457, 1);
        viewIds.put(2131297956, 2);
        viewIds.put(2131297955, 3);
        viewIds.put(2131296738, 4);
    }

    public ItemSelAudioBindingImpl(Object bindingComponent, View root, int mUpdateFlags) {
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
