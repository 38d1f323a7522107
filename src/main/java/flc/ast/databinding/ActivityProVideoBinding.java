/*
 * Exposes the video cast screen's eight views, including its list and MyFullScreen video view, as
 * public final fields set once by the constructor from views a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_pro_video.xml, the video cast screen. Holds its ad container, play and back
 * buttons, seek bar, video list, times and the video view as final fields, each assigned once in
 * the constructor. It passes 0 local fields, so no observable fields are tracked.
 */
public abstract class ActivityProVideoBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivPlay;
    public final ImageView ivBack;
    public final ProgressBar seekBar;
    public final RecyclerView rvVideoList;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    /**
     * ivPlay comes before ivBack here, unlike the local and link players where ivBack is first. A
     * caller copying the argument order from those bindings would swap the two buttons without a
     * compile error. No argument is null-checked.
     */
    public ActivityProVideoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivPlay, ImageView ivBack, ProgressBar seekBar,
            RecyclerView rvVideoList, TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.seekBar = seekBar;
        this.rvVideoList = rvVideoList;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
