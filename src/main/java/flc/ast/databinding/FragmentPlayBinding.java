/*
 * Exposes the cast tab's twelve views as public final fields, set once by the constructor from
 * views a subclass supplies: two containers of different Stk types, five StkLinearLayout buttons,
 * a device list, two status texts and a StkTextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding of fragment_play.xml, the cast tab. Holds its two ad containers, the status bar, the
 * five cast buttons, the device list, the status and disconnect texts and the refresh button as
 * final fields, each assigned once in the constructor. It passes 0 local fields, so no observable
 * fields are tracked.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final StkEvent5Container event5Container;
    public final LinearLayout llControl;
    public final StkLinearLayout llVipVideo;
    public final StkLinearLayout llPlayLink;
    public final StkLinearLayout llCastAudio;
    public final StkLinearLayout llCastPicture;
    public final StkLinearLayout llSearch;
    public final RecyclerView rvDeviceList;
    public final TextView tvState;
    public final TextView tvDisconnect;
    /**
     * tvCastVideo is a StkTextView rather than a StkLinearLayout like the other cast buttons, so
     * code that treats the cast entries alike must handle its type separately.
     */
    public final StkTextView tvCastVideo;

    /**
     * The five StkLinearLayout arguments run llVipVideo, llPlayLink, llCastAudio, llCastPicture
     * and llSearch. They share a type, so reordering them at a call site compiles but puts each
     * button in another's field. tvState and tvDisconnect are likewise both TextView. No argument
     * is null-checked.
     */
    public FragmentPlayBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container event5Container, LinearLayout llControl, StkLinearLayout llVipVideo,
            StkLinearLayout llPlayLink, StkLinearLayout llCastAudio, StkLinearLayout llCastPicture,
            StkLinearLayout llSearch, RecyclerView rvDeviceList, TextView tvState, TextView tvDisconnect,
            StkTextView tvCastVideo) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.event5Container = event5Container;
        this.llControl = llControl;
        this.llVipVideo = llVipVideo;
        this.llPlayLink = llPlayLink;
        this.llCastAudio = llCastAudio;
        this.llCastPicture = llCastPicture;
        this.llSearch = llSearch;
        this.rvDeviceList = rvDeviceList;
        this.tvState = tvState;
        this.tvDisconnect = tvDisconnect;
        this.tvCastVideo = tvCastVideo;
    }
}
