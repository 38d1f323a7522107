/*
 * Gives the home tab binding a concrete bind cycle built on one synchronized flag: invalidateAll
 * raises it and asks for a rebind, hasPendingBindings reports it and executeBindings clears it. No
 * data is bound, so setVariable accepts anything and onFieldChange never reports a change. Views
 * come in through the constructor and go straight to FragmentHomeBinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps each layout view id to its slot, in the constructor's order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 12 with no gaps. A layout id repeated below would overwrite its
        // earlier slot.
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.ivOrder, 2);
        sViewsWithIds.put(R.id.llSort, 3);
        sViewsWithIds.put(R.id.rvFiles, 4);
        sViewsWithIds.put(R.id.tvApp, 5);
        sViewsWithIds.put(R.id.tvAudio, 6);
        sViewsWithIds.put(R.id.tvDocument, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.tvPicture, 9);
        sViewsWithIds.put(R.id.tvSort, 10);
        sViewsWithIds.put(R.id.tvVideo, 11);
        sViewsWithIds.put(R.id.tvVideoFormat, 12);
    }

    /**
     * Zero means nothing is pending. Only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, ImageView ivOrder,
            LinearLayout llSort, RecyclerView rvFiles, TextView tvApp, TextView tvAudio, TextView tvDocument,
            TextView tvEmpty, TextView tvPicture, TextView tvSort, TextView tvVideo, TextView tvVideoFormat) {
        super(bindingComponent, root, ivAdd, ivOrder, llSort, rvFiles, tvApp, tvAudio, tvDocument, tvEmpty, tvPicture,
                tvSort, tvVideo, tvVideoFormat);
    }

    /**
     * The flag is written under the lock, but requestRebind runs only after the lock is released,
     * so the rebind request is never made while this object's monitor is held.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
