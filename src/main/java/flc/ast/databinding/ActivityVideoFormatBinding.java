/*
 * Exposes the format tool's thirteen views as public final fields: four ImageView buttons, a
 * StkRelativeLayout around the video, six TextView details and a MyFullScreen view. A subclass
 * passes the views to the constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding of activity_video_format.xml, the format tool. Holds its ad container, add-video,
 * convert, play and back images, the video area, the bitrate, frame rate, name, source, resolution
 * and format texts, and the video view as final fields, each assigned once in the constructor. It
 * passes 0 local fields, so no observable fields are tracked.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView addLayout;
    public final ImageView ivConvert;
    public final ImageView ivPlay;
    public final ImageView ivBack;
    public final StkRelativeLayout videoLayout;
    public final TextView tvBitrate;
    public final TextView tvFrameRate;
    public final TextView tvFileName;
    public final TextView tvVideoName;
    public final TextView tvResolution;
    public final TextView tvFormat;
    public final MyFullScreen videoView;

    /**
     * With four ImageView and six TextView arguments in a row, only position ties each view to its
     * field. For example, swapping tvFileName and tvVideoName at a call site compiles and shows
     * each name in the other's view. The superclass call runs before any field is assigned, and no
     * argument is checked for null.
     */
    public ActivityVideoFormatBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView addLayout, ImageView ivConvert, ImageView ivPlay,
            ImageView ivBack, StkRelativeLayout videoLayout, TextView tvBitrate, TextView tvFrameRate,
            TextView tvFileName, TextView tvVideoName, TextView tvResolution, TextView tvFormat,
            MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.addLayout = addLayout;
        this.ivConvert = ivConvert;
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.videoLayout = videoLayout;
        this.tvBitrate = tvBitrate;
        this.tvFrameRate = tvFrameRate;
        this.tvFileName = tvFileName;
        this.tvVideoName = tvVideoName;
        this.tvResolution = tvResolution;
        this.tvFormat = tvFormat;
        this.videoView = videoView;
    }
}
