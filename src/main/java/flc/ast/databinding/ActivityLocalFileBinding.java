/*
 * Every view is a final field typed as in the layout, so callers reach views without lookups. The
 * order bar is llOrder with ivOrderIcon and tvSortTitle, and emptyView is an ImageView beside the
 * RecyclerView list.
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
 * Binding of activity_local_file.xml, the folder browser. Holds its ad container, add, empty,
 * back, sort and order images, the order bar, the file list and the sort title as final fields,
 * each assigned once in the constructor. It passes 0 local fields, so no observable fields are
 * tracked.
 */
public abstract class ActivityLocalFileBinding extends ViewDataBinding {

    /**
     * The ad container is a stark StkEvent1Container.
     */
    public final StkEvent1Container container;
    public final ImageView ivAdd;
    public final ImageView emptyView;
    public final ImageView ivBack;
    public final ImageView ivSort;
    public final ImageView ivOrderIcon;
    public final LinearLayout llOrder;
    public final RecyclerView rvFileList;
    public final TextView tvSortTitle;

    /**
     * ImageView parameters come five in a row, so a swap compiles but binds the wrong view; keep
     * this order.
     */
    public ActivityLocalFileBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivAdd, ImageView emptyView, ImageView ivBack,
            ImageView ivSort, ImageView ivOrderIcon, LinearLayout llOrder, RecyclerView rvFileList,
            TextView tvSortTitle) {
        // The Object cast picks ViewDataBinding's constructor that takes the component as Object.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivAdd = ivAdd;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
        this.ivOrderIcon = ivOrderIcon;
        this.llOrder = llOrder;
        this.rvFileList = rvFileList;
        this.tvSortTitle = tvSortTitle;
    }
}
