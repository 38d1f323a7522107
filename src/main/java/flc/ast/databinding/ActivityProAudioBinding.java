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

    public final StkEvent1Container a;
    public final ImageView b;
    public final ProgressBar seekBar;
    public final RecyclerView d;
    public final TextView tvCurrentTime;
    public final TextView f;

    public ActivityProAudioBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, ProgressBar seekBar, RecyclerView d, TextView tvCurrentTime, TextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.seekBar = seekBar;
        this.d = d;
        this.tvCurrentTime = tvCurrentTime;
        this.f = f;
    }
}
