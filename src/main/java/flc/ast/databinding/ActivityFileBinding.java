/*
 * Each view is a final field typed as in the layout, so callers reach views without lookups. Each
 * tab has a LinearLayout, a TextView and an ImageView, named tvX, tvXText and viewX, for All,
 * Audio, Document, Photo and Video. The sort bar is llSort with tvSort, ivSort and ivTime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of activity_file.xml, the category screen. Holds its ad container, back button, five
 * tabs with their texts and underlines, the sort bar, the file list and its empty image as final
 * fields, each assigned once in the constructor. It passes 0 local fields, so no observable fields
 * are tracked.
 */
public abstract class ActivityFileBinding extends ViewDataBinding {

    /**
     * The ad container is a stark StkEvent1Container, not a plain layout.
     */
    public final StkEvent1Container llAd;
    public final ImageView viewAudio;
    public final ImageView ivBack;
    public final ImageView viewDocument;
    public final ImageView viewAll;
    public final ImageView emptyView;
    public final ImageView viewPhoto;
    public final ImageView ivTime;
    public final ImageView ivSort;
    public final ImageView viewVideo;
    /**
     * The tab fields named tv without Text are LinearLayouts, not TextViews.
     */
    public final LinearLayout tvAll;
    public final LinearLayout tvAudio;
    public final LinearLayout tvDocument;
    public final LinearLayout tvPhoto;
    public final LinearLayout llSort;
    public final LinearLayout tvVideo;
    public final RecyclerView rvFileList;
    public final TextView tvAllText;
    public final TextView tvTitle;
    public final TextView tvAudioText;
    public final TextView tvDocumentText;
    public final TextView tvPhotoText;
    public final TextView tvSort;
    public final TextView tvVideoText;

    /**
     * Many parameters share a type, so two of them can be swapped without a compile error; callers
     * must pass views in exactly this order.
     */
    public ActivityFileBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container llAd,
            ImageView viewAudio, ImageView ivBack, ImageView viewDocument, ImageView viewAll,
            ImageView emptyView, ImageView viewPhoto, ImageView ivTime, ImageView ivSort, ImageView viewVideo,
            LinearLayout tvAll, LinearLayout tvAudio, LinearLayout tvDocument, LinearLayout tvPhoto,
            LinearLayout llSort, LinearLayout tvVideo, RecyclerView rvFileList, TextView tvAllText,
            TextView tvTitle, TextView tvAudioText, TextView tvDocumentText, TextView tvPhotoText,
            TextView tvSort, TextView tvVideoText) {
        // The Object cast picks ViewDataBinding's constructor that takes the component as Object;
        // 0 is the local field count.
        super((Object) bindingComponent, root, 0);
        this.llAd = llAd;
        this.viewAudio = viewAudio;
        this.ivBack = ivBack;
        this.viewDocument = viewDocument;
        this.viewAll = viewAll;
        this.emptyView = emptyView;
        this.viewPhoto = viewPhoto;
        this.ivTime = ivTime;
        this.ivSort = ivSort;
        this.viewVideo = viewVideo;
        this.tvAll = tvAll;
        this.tvAudio = tvAudio;
        this.tvDocument = tvDocument;
        this.tvPhoto = tvPhoto;
        this.llSort = llSort;
        this.tvVideo = tvVideo;
        this.rvFileList = rvFileList;
        this.tvAllText = tvAllText;
        this.tvTitle = tvTitle;
        this.tvAudioText = tvAudioText;
        this.tvDocumentText = tvDocumentText;
        this.tvPhotoText = tvPhotoText;
        this.tvSort = tvSort;
        this.tvVideoText = tvVideoText;
    }
}
