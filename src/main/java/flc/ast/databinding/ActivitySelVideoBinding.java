/*
 * Exposes the video picker's five views as public final fields, which ActivitySelVideoBindingImpl
 * supplies through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_sel_video.xml, the video picker. Holds its ad container, empty image, back
 * button, video list and confirm button as final fields, each assigned once in the constructor. It
 * passes 0 local fields, so no observable fields are tracked.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView emptyView;
    public final ImageView ivBack;
    public final RecyclerView rvVideoList;
    public final StkTextView tvCast;

    /**
     * ActivitySelVideoBindingImpl passes its imageView1 and imageView2 arguments straight into
     * emptyView and ivBack in that order, so these two ImageView positions must stay in step with
     * that subclass. Values are stored unchecked, so a null view gives a null field.
     */
    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView emptyView, ImageView ivBack, RecyclerView rvVideoList,
            StkTextView tvCast) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.rvVideoList = rvVideoList;
        this.tvCast = tvCast;
    }
}
