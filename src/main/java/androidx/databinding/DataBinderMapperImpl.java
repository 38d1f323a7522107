// The part of the app that a databinding compiler would generate, read by the
// DataBindingUtil stand-in.
package androidx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.databinding.ActivityFileBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLocalFileBindingImpl;
import flc.ast.databinding.ActivityLocalPlayBindingImpl;
import flc.ast.databinding.ActivityMoveBindingImpl;
import flc.ast.databinding.ActivityPlayLinkBindingImpl;
import flc.ast.databinding.ActivityProAudioBindingImpl;
import flc.ast.databinding.ActivityProPicBindingImpl;
import flc.ast.databinding.ActivityProVideoBindingImpl;
import flc.ast.databinding.ActivitySelAudioBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.DialogAddBindingImpl;
import flc.ast.databinding.DialogAddFolderBindingImpl;
import flc.ast.databinding.DialogAddTextBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogEditBindingImpl;
import flc.ast.databinding.DialogFileNameBindingImpl;
import flc.ast.databinding.DialogFormatConvBindingImpl;
import flc.ast.databinding.DialogFormatStyleBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogSortBindingImpl;
import flc.ast.databinding.FragmentDeviceBindingImpl;
import flc.ast.databinding.FragmentDeviceTabBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentHomeTabBindingImpl;
import flc.ast.databinding.FragmentNetworkTabBindingImpl;
import flc.ast.databinding.FragmentPlayBindingImpl;
import flc.ast.databinding.FragmentSystemTabBindingImpl;
import flc.ast.databinding.ItemAppBindingImpl;
import flc.ast.databinding.ItemFileBindingImpl;
import flc.ast.databinding.ItemRvFormatStyleBindingImpl;
import flc.ast.databinding.ItemSelAudioBindingImpl;
import flc.ast.view.MyFullScreen;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Builds the binding of each bound layout from its inflated root, finding every bound view by its
 * id. An Impl constructor takes its views in the ascending order of their numeric ids, the order its
 * sViewsWithIds/viewIds table lists once sorted. A view carries the id name its screen's code
 * compares clicks with; where that number is shared by layouts whose code names it differently, the
 * view has a layout-local id instead (e.g. activity_local_file's order button ivOrder).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns the binding of the layout {@code layoutId} whose root is {@code view}, or null for a
     * layout without a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each call builds a new binding from the given root, so every inflation repeats all the
        // findViewById lookups for that layout's case.
        switch (layoutId) {
            // Every cast must match the view's tag in this layout, or a ClassCastException is
            // thrown here; findViewById returns null for an id the layout lacks, and casting null
            // succeeds, so a missing view only leaves that field null.
            case R.layout.activity_file:
                // The arguments follow the constructor's parameter order. Two views of the same
                // type swapped here still compile, but each would then be bound to the other's
                // field, so keep the order the constructor declares rather than sorting by name.
                return new ActivityFileBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivAudioLine),
                        (ImageView) view.findViewById(R.id.ivBack),
                        (ImageView) view.findViewById(R.id.ivDocumentLine),
                        (ImageView) view.findViewById(R.id.ivFileAllLine),
                        (ImageView) view.findViewById(R.id.ivFilesEmpty),
                        (ImageView) view.findViewById(R.id.ivPhotoLine),
                        (ImageView) view.findViewById(R.id.ivTime),
                        (ImageView) view.findViewById(R.id.ivSort),
                        (ImageView) view.findViewById(R.id.ivVideoLine),
                        (LinearLayout) view.findViewById(R.id.tvAll),
                        (LinearLayout) view.findViewById(R.id.tvAudio),
                        (LinearLayout) view.findViewById(R.id.tvDocument),
                        (LinearLayout) view.findViewById(R.id.tvPhoto),
                        (LinearLayout) view.findViewById(R.id.llSort),
                        (LinearLayout) view.findViewById(R.id.tvVideo),
                        (RecyclerView) view.findViewById(R.id.rvFileList),
                        (TextView) view.findViewById(R.id.tvAllText),
                        (TextView) view.findViewById(R.id.tvAppTitle),
                        (TextView) view.findViewById(R.id.tvAudioText),
                        (TextView) view.findViewById(R.id.tvFileDocument),
                        (TextView) view.findViewById(R.id.tvPhotoText),
                        (TextView) view.findViewById(R.id.tvSort),
                        (TextView) view.findViewById(R.id.tvVideoText));
            // R.id.ivOrder is cast to LinearLayout here, while fragment_home casts the same id to
            // ImageView; each cast holds only because it reads its own layout's view.
            case R.layout.activity_local_file:
                // ivSortOrder is an ImageView in this layout but a LinearLayout in activity_move,
                // so an argument list copied between these two cases would fail its casts.
                return new ActivityLocalFileBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivTypeSmall),
                        (ImageView) view.findViewById(R.id.ivFilesEmpty),
                        (ImageView) view.findViewById(R.id.ivFolderBack),
                        (ImageView) view.findViewById(R.id.ivSort),
                        (ImageView) view.findViewById(R.id.ivSortOrder),
                        (LinearLayout) view.findViewById(R.id.ivOrder),
                        (RecyclerView) view.findViewById(R.id.rvFileList),
                        (TextView) view.findViewById(R.id.tvSort));
            // pbPlay, tvPlayCurrent, tvPlayDuration and videoView use the same casts here as in
            // activity_pro_video and activity_play_link, so those ids carry the same view types in
            // all three layouts.
            case R.layout.activity_local_play:
                // videoView is cast to the app's MyFullScreen, so the layout must declare that
                // class or a subclass of it.
                return new ActivityLocalPlayBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivMediaBack),
                        (ImageView) view.findViewById(R.id.ivPlay),
                        (ProgressBar) view.findViewById(R.id.pbPlay),
                        (TextView) view.findViewById(R.id.tvPlayCurrent),
                        (TextView) view.findViewById(R.id.tvPlayDuration),
                        (MyFullScreen) view.findViewById(R.id.videoView));
            // In this layout tvMechanism is an ImageView and ivSortOrder a LinearLayout; the casts
            // here, not the id names, give each view's type.
            case R.layout.activity_move:
                // Ten views in constructor order; event1Container leads, as it does in every
                // activity case except activity_play_link and activity_home.
                return new ActivityMoveBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.tvMechanism),
                        (ImageView) view.findViewById(R.id.ivFilesEmpty),
                        (ImageView) view.findViewById(R.id.ivMoveBack),
                        (ImageView) view.findViewById(R.id.ivSort),
                        (ImageView) view.findViewById(R.id.ivMoveOrderIcon),
                        (LinearLayout) view.findViewById(R.id.ivSortOrder),
                        (RecyclerView) view.findViewById(R.id.rvFileList),
                        (TextView) view.findViewById(R.id.tvMoveTitle),
                        (TextView) view.findViewById(R.id.tvSort));
            // etLink is the only argument placed ahead of event1Container in any case, which keeps
            // to the constructor's order.
            case R.layout.activity_play_link:
                // tvPlay is cast to ImageView and tvVideo to LinearLayout in this layout, while
                // fragment_home casts tvVideo to TextView, so an id's view type is decided per
                // layout.
                return new ActivityPlayLinkBindingImpl(component, view,
                        (EditText) view.findViewById(R.id.etLink),
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivMediaBack),
                        (ImageView) view.findViewById(R.id.ivPlayState),
                        (ImageView) view.findViewById(R.id.tvPlay),
                        (LinearLayout) view.findViewById(R.id.tvVideo),
                        (ProgressBar) view.findViewById(R.id.pbPlay),
                        (TextView) view.findViewById(R.id.tvPlayCurrent),
                        (TextView) view.findViewById(R.id.tvPlayDuration),
                        (MyFullScreen) view.findViewById(R.id.videoView));
            // Six views, without the ivPlay and videoView that activity_pro_video passes alongside
            // the same progress bar and time labels.
            case R.layout.activity_pro_audio:
                return new ActivityProAudioBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivProAudioBack),
                        (ProgressBar) view.findViewById(R.id.pbPlay),
                        (RecyclerView) view.findViewById(R.id.rvProAudioList),
                        (TextView) view.findViewById(R.id.tvPlayCurrent),
                        (TextView) view.findViewById(R.id.tvPlayDuration));
            // Four views: the container, two ImageViews and the list.
            case R.layout.activity_pro_pic:
                return new ActivityProPicBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivProPic),
                        (ImageView) view.findViewById(R.id.ivProPicBack),
                        (RecyclerView) view.findViewById(R.id.rvProPicList));
            // Changing a view's tag type in one layout means changing only that layout's case,
            // even for ids such as ivPlay that other layouts also use.
            case R.layout.activity_pro_video:
                return new ActivityProVideoBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivPlay),
                        (ImageView) view.findViewById(R.id.ivProVideoBack),
                        (ProgressBar) view.findViewById(R.id.pbPlay),
                        (RecyclerView) view.findViewById(R.id.rvProVideoList),
                        (TextView) view.findViewById(R.id.tvPlayCurrent),
                        (TextView) view.findViewById(R.id.tvPlayDuration),
                        (MyFullScreen) view.findViewById(R.id.videoView));
            // The three activity_sel_* cases pass five views each in the same type pattern after
            // the container: ImageView, ImageView, RecyclerView, StkTextView.
            case R.layout.activity_sel_audio:
                return new ActivitySelAudioBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivAudioNoData),
                        (ImageView) view.findViewById(R.id.ivSelAudioBack),
                        (RecyclerView) view.findViewById(R.id.rvAudioList),
                        (StkTextView) view.findViewById(R.id.tvProAudio));
            // ivSelEmpty is also bound in activity_sel_video, as an ImageView in both.
            case R.layout.activity_sel_pic:
                return new ActivitySelPicBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivSelEmpty),
                        (ImageView) view.findViewById(R.id.ivSelPicBack),
                        (RecyclerView) view.findViewById(R.id.rvSelPicList),
                        (StkTextView) view.findViewById(R.id.tvProPic));
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivSelEmpty),
                        (ImageView) view.findViewById(R.id.ivSelVideoBack),
                        (RecyclerView) view.findViewById(R.id.rvSelVideoList),
                        (StkTextView) view.findViewById(R.id.tvProVideo));
            // Thirteen views in constructor order: the container, four ImageViews, a
            // StkRelativeLayout, six TextViews and a MyFullScreen.
            case R.layout.activity_video_format:
                // tvName is cast to TextView here, as it is in item_rv_format_style.
                return new ActivityVideoFormatBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (ImageView) view.findViewById(R.id.ivAddVideo),
                        (ImageView) view.findViewById(R.id.ivConvert),
                        (ImageView) view.findViewById(R.id.ivPlay),
                        (ImageView) view.findViewById(R.id.ivVideoFormatBack),
                        (StkRelativeLayout) view.findViewById(R.id.rlVideo),
                        (TextView) view.findViewById(R.id.tvDialogCode),
                        (TextView) view.findViewById(R.id.tvFrame),
                        (TextView) view.findViewById(R.id.tvName),
                        (TextView) view.findViewById(R.id.tvOriginalName),
                        (TextView) view.findViewById(R.id.tvResolution),
                        (TextView) view.findViewById(R.id.tvTargetFormat),
                        (MyFullScreen) view.findViewById(R.id.videoView));
            // dialog_add, dialog_edit, dialog_sort, item_app, item_file and item_sel_audio get the
            // int 0 in place of a view list, so no findViewById runs for them.
            case R.layout.dialog_add:
                return new DialogAddBindingImpl(component, view, 0);
            // dialog_add_folder, dialog_add_text, dialog_file_name and dialog_rename bind the same
            // three ids with the same casts, but each stays its own case because each builds its
            // own Impl class.
            case R.layout.dialog_add_folder:
                return new DialogAddFolderBindingImpl(component, view,
                        (EditText) view.findViewById(R.id.etDialogInput),
                        (StkTextView) view.findViewById(R.id.tvDialogCancel),
                        (StkTextView) view.findViewById(R.id.tvDialogConfirm));
            case R.layout.dialog_add_text:
                return new DialogAddTextBindingImpl(component, view,
                        (EditText) view.findViewById(R.id.etDialogInput),
                        (StkTextView) view.findViewById(R.id.tvDialogCancel),
                        (StkTextView) view.findViewById(R.id.tvDialogConfirm));
            // The same tvDialogCancel and tvDialogConfirm casts as the input dialogs, without
            // etDialogInput.
            case R.layout.dialog_delete:
                return new DialogDeleteBindingImpl(component, view,
                        (StkTextView) view.findViewById(R.id.tvDialogCancel),
                        (StkTextView) view.findViewById(R.id.tvDialogConfirm));
            case R.layout.dialog_edit:
                return new DialogEditBindingImpl(component, view, 0);
            case R.layout.dialog_file_name:
                return new DialogFileNameBindingImpl(component, view,
                        (EditText) view.findViewById(R.id.etDialogInput),
                        (StkTextView) view.findViewById(R.id.tvDialogCancel),
                        (StkTextView) view.findViewById(R.id.tvDialogConfirm));
            // tvTitle is cast to TextView, the same cast dialog_format_style uses for its own
            // tvTitle.
            case R.layout.dialog_format_conv:
                return new DialogFormatConvBindingImpl(component, view,
                        (ProgressBar) view.findViewById(R.id.pbFormatConv),
                        (TextView) view.findViewById(R.id.tvProgress),
                        (TextView) view.findViewById(R.id.tvTaskStart),
                        (TextView) view.findViewById(R.id.tvTitle));
            // Uses tv_cancel and tv_confirm rather than tvDialogCancel and tvDialogConfirm and
            // casts them to TextView, not StkTextView; the list is a StkRecycleView.
            case R.layout.dialog_format_style:
                return new DialogFormatStyleBindingImpl(component, view,
                        (StkRecycleView) view.findViewById(R.id.rvFormatStyleList),
                        (TextView) view.findViewById(R.id.tv_cancel),
                        (TextView) view.findViewById(R.id.tv_confirm),
                        (TextView) view.findViewById(R.id.tvTitle));
            case R.layout.dialog_rename:
                return new DialogRenameBindingImpl(component, view,
                        (EditText) view.findViewById(R.id.etDialogInput),
                        (StkTextView) view.findViewById(R.id.tvDialogCancel),
                        (StkTextView) view.findViewById(R.id.tvDialogConfirm));
            case R.layout.dialog_sort:
                return new DialogSortBindingImpl(component, view, 0);
            // Two views: the container and a material TabLayout.
            case R.layout.fragment_device:
                return new FragmentDeviceBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (TabLayout) view.findViewById(R.id.tabLayout));
            // Twelve TextViews; tvModel is also bound in fragment_home_tab, again as a TextView.
            case R.layout.fragment_device_tab:
                return new FragmentDeviceTabBindingImpl(component, view,
                        (TextView) view.findViewById(R.id.tvBrand),
                        (TextView) view.findViewById(R.id.tvManufacturer),
                        (TextView) view.findViewById(R.id.tvModel),
                        (TextView) view.findViewById(R.id.tvPlatform),
                        (TextView) view.findViewById(R.id.tvPlatformDevice),
                        (TextView) view.findViewById(R.id.tvSerial),
                        (TextView) view.findViewById(R.id.tvSignature),
                        (TextView) view.findViewById(R.id.tvType),
                        (TextView) view.findViewById(R.id.tvWanType),
                        (TextView) view.findViewById(R.id.tv_brand_name),
                        (TextView) view.findViewById(R.id.tv_device_id),
                        (TextView) view.findViewById(R.id.tv_ip_address));
            // Here ivOrder is an ImageView, and tvAudio, tvDocument and tvVideo are TextViews,
            // while activity_file casts those three ids to LinearLayout; each cast holds only for
            // its own layout's tags.
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view,
                        (ImageView) view.findViewById(R.id.ivAdd),
                        (ImageView) view.findViewById(R.id.ivOrder),
                        (LinearLayout) view.findViewById(R.id.llSort),
                        (RecyclerView) view.findViewById(R.id.rvFiles),
                        (TextView) view.findViewById(R.id.tvApp),
                        (TextView) view.findViewById(R.id.tvAudio),
                        (TextView) view.findViewById(R.id.tvDocument),
                        (TextView) view.findViewById(R.id.tvEmpty),
                        (TextView) view.findViewById(R.id.tvPicture),
                        (TextView) view.findViewById(R.id.tvSort),
                        (TextView) view.findViewById(R.id.tvVideo),
                        (TextView) view.findViewById(R.id.tvVideoFormat));
            // Sixteen views: the two ProgressBars come first, then the TextViews, with tvNumber1
            // to tvNumber8 in suffix order.
            case R.layout.fragment_home_tab:
                return new FragmentHomeTabBindingImpl(component, view,
                        (ProgressBar) view.findViewById(R.id.pbBattery),
                        (ProgressBar) view.findViewById(R.id.pbStorage),
                        (TextView) view.findViewById(R.id.tvAndroid),
                        (TextView) view.findViewById(R.id.tvBattery),
                        (TextView) view.findViewById(R.id.tvBatteryTemp),
                        (TextView) view.findViewById(R.id.tvModel),
                        (TextView) view.findViewById(R.id.tvNumber1),
                        (TextView) view.findViewById(R.id.tvNumber2),
                        (TextView) view.findViewById(R.id.tvNumber3),
                        (TextView) view.findViewById(R.id.tvNumber4),
                        (TextView) view.findViewById(R.id.tvNumber5),
                        (TextView) view.findViewById(R.id.tvNumber6),
                        (TextView) view.findViewById(R.id.tvNumber7),
                        (TextView) view.findViewById(R.id.tvNumber8),
                        (TextView) view.findViewById(R.id.tvScreen),
                        (TextView) view.findViewById(R.id.tvStorage));
            // Six TextViews and no container.
            case R.layout.fragment_network_tab:
                return new FragmentNetworkTabBindingImpl(component, view,
                        (TextView) view.findViewById(R.id.tvIpPublic),
                        (TextView) view.findViewById(R.id.tvSimState),
                        (TextView) view.findViewById(R.id.tvSsid),
                        (TextView) view.findViewById(R.id.tvWanAccess),
                        (TextView) view.findViewById(R.id.tvWifiAccess),
                        (TextView) view.findViewById(R.id.tvWifiIp));
            // The only case with both event1Container and event5Container. ad_control, ad_service,
            // audio_accept, picture_accept and refreshScan are StkLinearLayouts, and video_accept
            // is a StkTextView.
            case R.layout.fragment_play:
                return new FragmentPlayBindingImpl(component, view,
                        (StkEvent1Container) view.findViewById(R.id.event1Container),
                        (StkEvent5Container) view.findViewById(R.id.event5Container),
                        (LinearLayout) view.findViewById(R.id.llControl),
                        (StkLinearLayout) view.findViewById(R.id.ad_control),
                        (StkLinearLayout) view.findViewById(R.id.ad_service),
                        (StkLinearLayout) view.findViewById(R.id.audio_accept),
                        (StkLinearLayout) view.findViewById(R.id.picture_accept),
                        (StkLinearLayout) view.findViewById(R.id.refreshScan),
                        (RecyclerView) view.findViewById(R.id.rvDeviceList),
                        (TextView) view.findViewById(R.id.tvDlnaState),
                        (TextView) view.findViewById(R.id.tvExitCast),
                        (StkTextView) view.findViewById(R.id.video_accept));
            // Three TextViews and no container.
            case R.layout.fragment_system_tab:
                return new FragmentSystemTabBindingImpl(component, view,
                        (TextView) view.findViewById(R.id.tvAndroidVersion),
                        (TextView) view.findViewById(R.id.tvSystemSdk),
                        (TextView) view.findViewById(R.id.tvTypeBuild));
            case R.layout.item_app:
                return new ItemAppBindingImpl(component, view, 0);
            case R.layout.item_file:
                return new ItemFileBindingImpl(component, view, 0);
            // The root itself is passed as a StkRelativeLayout, so this layout's root tag must be
            // that class or a subclass of it; findViewById is used only for tvName.
            case R.layout.item_rv_format_style:
                return new ItemRvFormatStyleBindingImpl(component, view,
                        (StkRelativeLayout) view,
                        (TextView) view.findViewById(R.id.tvName));
            case R.layout.item_sel_audio:
                return new ItemSelAudioBindingImpl(component, view, 0);
            // A switch matches by value, so this case being last has no effect on which binding is
            // returned.
            case R.layout.activity_home:
                // A FrameLayout and three TextViews, with no event1Container, unlike the other
                // activity cases.
                return new ActivityHomeBindingImpl(component, view,
                        (FrameLayout) view.findViewById(R.id.flHomeContainer),
                        (TextView) view.findViewById(R.id.tvCastTab),
                        (TextView) view.findViewById(R.id.tvDeviceTab),
                        (TextView) view.findViewById(R.id.tvHomeTab));
            // Any layout id without a case gets null rather than an exception, so callers must
            // check the result.
            default:
                return null;
        }
    }
}
