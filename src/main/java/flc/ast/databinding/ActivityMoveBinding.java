/*
 * Gives the move screen's code direct handles to its ten views through public final fields, filled
 * once by a subclass that passes the views to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_move.xml, the move screen. Holds its ad container, move-here, empty, back,
 * sort and order images, the order bar, the folder list, the title and the sort title as final
 * fields, each assigned once in the constructor. It passes 0 local fields, so no observable fields
 * are tracked.
 */
public abstract class ActivityMoveBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivCut;
    public final ImageView emptyView;
    public final ImageView ivBack;
    public final ImageView ivSort;
    public final ImageView ivOrderIcon;
    public final LinearLayout llOrder;
    public final RecyclerView rvFileList;
    public final TextView tvTitle;
    public final TextView tvSort;

    /**
     * Five arguments in a row are ImageView, from ivCut to ivOrderIcon, and the last two are both
     * TextView, so their order is the only thing tying each view to its field. For example,
     * swapping ivSort and ivOrderIcon at a call site compiles without error but puts each image in
     * the other's field. Nulls are stored as given, with no check.
     */
    public ActivityMoveBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView ivCut, ImageView emptyView, ImageView ivBack, ImageView ivSort, ImageView ivOrderIcon,
            LinearLayout llOrder, RecyclerView rvFileList, TextView tvTitle, TextView tvSort) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivCut = ivCut;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
        this.ivOrderIcon = ivOrderIcon;
        this.llOrder = llOrder;
        this.rvFileList = rvFileList;
        this.tvTitle = tvTitle;
        this.tvSort = tvSort;
    }
}
