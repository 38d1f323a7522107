/*
 * Exposes the audio cast screen's six views as public final fields, filled once when a subclass
 * passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_pro_audio.xml, the audio cast screen. Holds its ad container, back button,
 * seek bar, audio list, current and total time as final fields, each assigned once in the
 * constructor. It passes 0 local fields, so no observable fields are tracked.
 */
public abstract class ActivityProAudioBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ProgressBar seekBar;
    public final RecyclerView rvAudioList;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;

    /**
     * The two time views share the TextView type, so exchanging tvCurrentTime and tvTotalTime at a
     * call site compiles yet shows each time in the other's place. Arguments are stored without
     * checks, so a null stays null.
     */
    public ActivityProAudioBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivBack, ProgressBar seekBar, RecyclerView rvAudioList,
            TextView tvCurrentTime, TextView tvTotalTime) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.seekBar = seekBar;
        this.rvAudioList = rvAudioList;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
