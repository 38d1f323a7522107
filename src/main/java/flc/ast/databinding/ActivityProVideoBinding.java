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

    public final StkEvent1Container a;
    public final ImageView ivPlay;
    public final ImageView c;
    public final ProgressBar seekBar;
    public final RecyclerView e;
    public final TextView tvCurrentTime;
    public final TextView g;
    public final MyFullScreen videoView;

    public ActivityProVideoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView ivPlay, ImageView c, ProgressBar seekBar, RecyclerView e, TextView tvCurrentTime,
            TextView g, MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.ivPlay = ivPlay;
        this.c = c;
        this.seekBar = seekBar;
        this.e = e;
        this.tvCurrentTime = tvCurrentTime;
        this.g = g;
        this.videoView = videoView;
    }
}
