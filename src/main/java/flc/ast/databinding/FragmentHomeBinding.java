/*
 * Hands the home tab's code its twelve views as public final fields, assigned once by the
 * constructor. FragmentHomeBindingImpl supplies the views and adds the bind cycle. The superclass
 * is given 0 as its third argument, so no observable fields are tracked for this layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home tab's views: add and order buttons, sort entry with its label, the file list with its
 * empty view, the five category buttons and the video format entry.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final ImageView ivAdd;
    public final ImageView ivOrder;
    public final LinearLayout llSort;
    public final RecyclerView rvFiles;
    public final TextView tvApp;
    public final TextView tvAudio;
    public final TextView tvDocument;
    public final TextView tvEmpty;
    public final TextView tvPicture;
    public final TextView tvSort;
    public final TextView tvVideo;
    public final TextView tvVideoFormat;

    /**
     * FragmentHomeBindingImpl forwards its arguments in this exact order, and eight of them are
     * TextView. A reorder here must be mirrored there, or views land in the wrong fields without a
     * compile error. Nothing is null-checked.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, ImageView ivAdd, ImageView ivOrder,
            LinearLayout llSort, RecyclerView rvFiles, TextView tvApp, TextView tvAudio, TextView tvDocument,
            TextView tvEmpty, TextView tvPicture, TextView tvSort, TextView tvVideo, TextView tvVideoFormat) {
        super((Object) bindingComponent, root, 0);
        this.ivAdd = ivAdd;
        this.ivOrder = ivOrder;
        this.llSort = llSort;
        this.rvFiles = rvFiles;
        this.tvApp = tvApp;
        this.tvAudio = tvAudio;
        this.tvDocument = tvDocument;
        this.tvEmpty = tvEmpty;
        this.tvPicture = tvPicture;
        this.tvSort = tvSort;
        this.tvVideo = tvVideo;
        this.tvVideoFormat = tvVideoFormat;
    }
}
