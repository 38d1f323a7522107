/*
 * Gives a player screen's code typed handles to its seven views through public final fields, so
 * callers read each view directly instead of looking it up. A subclass supplies the views and
 * passes them up through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_local_play.xml, the local player. Holds its ad container, back and play
 * buttons, seek bar, current and total time, and the video view as final fields, each assigned
 * once in the constructor. It passes 0 local fields, so no observable fields are tracked.
 */
public abstract class ActivityLocalPlayBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ProgressBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    /**
     * Arguments are matched by position only. ivBack and ivPlay share a type, so swapping them at
     * a call site compiles and binds each button to the other's field. No argument is checked, so
     * a null view stays null in its field.
     */
    public ActivityLocalPlayBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivBack, ImageView ivPlay, ProgressBar seekBar,
            TextView tvCurrentTime, TextView tvTotalTime, MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
