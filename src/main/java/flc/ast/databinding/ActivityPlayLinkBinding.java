/*
 * Exposes the link player's ten views, from the link field to the video view, as public final
 * fields so callers read them without a lookup. A subclass hands the views to the constructor,
 * which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_play_link.xml, the link player. Holds its link field, ad container, back,
 * play-state and play-link buttons, control bar, seek bar, times and the video view as final
 * fields, each assigned once in the constructor. It passes 0 local fields, so no observable fields
 * are tracked.
 */
public abstract class ActivityPlayLinkBinding extends ViewDataBinding {

    public final EditText etLink;
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivPlayLink;
    public final LinearLayout controlLayout;
    public final ProgressBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final MyFullScreen videoView;

    /**
     * The three ImageView arguments ivBack, ivPlay and ivPlayLink and the two TextView times can
     * be swapped at a call site without a compile error, so the caller's argument order must match
     * this parameter order exactly. Each value is stored unchecked, so a null argument leaves a
     * null field.
     */
    public ActivityPlayLinkBinding(DataBindingComponent bindingComponent, View root, EditText etLink,
            StkEvent1Container container, ImageView ivBack, ImageView ivPlay, ImageView ivPlayLink,
            LinearLayout controlLayout, ProgressBar seekBar, TextView tvCurrentTime, TextView tvTotalTime,
            MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.etLink = etLink;
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivPlayLink = ivPlayLink;
        this.controlLayout = controlLayout;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
