/*
 * Shows device files in five tabs, using one RecyclerView and two adapters. The static type picks
 * the tab, and each tab starts a loader from app.fileselect through RxUtil.create, passing it this
 * activity. Tabs 0 and 1 run the selected-files loader, tab 2 the document loader, tab 3 the audio
 * loader and tab 4 the APK loader, whose items go to appAdapter instead of fileAdapter. The static
 * accessors let other classes holding this activity reach listShow, the adapters, sortBy and the
 * sort. Sorting combines sortBy with isOrder, reorders the current adapter's list in place, then
 * refreshes both adapters.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fileselect.ApkListCallback;
import app.fileselect.AudioListCallback;
import app.fileselect.DocListCallback;
import app.fileselect.SelectedFilesCallback;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AppAdapter;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityFileBinding;
import flc.ast.dialog.SortDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class FileActivity extends BaseAc<ActivityFileBinding> {
    /**
     * Static, so the tab survives between instances, and a value set before the activity starts
     * picks the tab that initData highlights and loads. Values outside 0 to 4 load nothing and
     * leave every tab dimmed.
     */
    public static int type = 0;
    /**
     * The items in their loaded order; sortBy 0 hands this list back to the adapter to undo the
     * other sorts.
     */
    private List<MyFileBean> listShow = new ArrayList<>();

    private FileAdapter fileAdapter;
    private AppAdapter appAdapter;
    private SortDialog sortDialog;
    private BasePopupView sortPopup;
    /**
     * Starts at 0, the loaded order, until the sort dialog's listener or setSortBy changes it.
     */
    private int sortBy;
    /**
     * False by default, so names, dates and sizes sort descending and the loaded order is not
     * reversed; true gives ascending order.
     */
    private boolean isOrder;

    // static access to private members
    public static List<MyFileBean> getListShow(FileActivity activity) {
        return activity.listShow;
    }

    public static FileAdapter getFileAdapter(FileActivity activity) {
        return activity.fileAdapter;
    }

    public static AppAdapter getAppAdapter(FileActivity activity) {
        return activity.appAdapter;
    }

    public static void setSortBy(FileActivity activity, int sortBy) {
        activity.sortBy = sortBy;
    }

    /**
     * Runs the same sort as the dialog, using the activity's current sortBy, isOrder and type.
     */
    public static void sortBeanList(FileActivity activity, List<MyFileBean> sortData) {
        activity.sortFileBeanList(sortData);
    }

    // The comparators of sortFileBeanList, in its order: name, date and size, each ascending then
    // descending.
    public static int compareByNameAscending(MyFileBean bean, MyFileBean bean1) {
        // compareToIgnoreCase makes "a.txt" and "A.txt" equal, so under the stable
        // Collections.sort they keep their previous relative order.
        return bean.getName().compareToIgnoreCase(bean1.getName());
    }

    public static int compareByNameDescending(MyFileBean bean, MyFileBean bean1) {
        return bean1.getName().compareToIgnoreCase(bean.getName());
    }

    public static int compareByDateAscending(MyFileBean bean, MyFileBean bean1) {
        // Long.compare cannot overflow the way subtracting two far-apart timestamps into an int
        // could.
        return Long.compare(bean.getDateModified(), bean1.getDateModified());
    }

    public static int compareByDateDescending(MyFileBean bean, MyFileBean bean1) {
        return Long.compare(bean1.getDateModified(), bean.getDateModified());
    }

    public static int compareBySizeAscending(MyFileBean bean, MyFileBean bean1) {
        return Long.compare(bean.getSize(), bean1.getSize());
    }

    public static int compareBySizeDescending(MyFileBean bean, MyFileBean bean1) {
        return Long.compare(bean1.getSize(), bean.getSize());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llAd);
        mDataBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // The five tabs, the order toggle and the sort button all reach onClickCallback, with this
        // activity as their listener.
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvPhoto.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvDocument.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.ivTime.setOnClickListener(this);
        mDataBinding.llSort.setOnClickListener(this);

        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        appAdapter = new AppAdapter();

        // Both adapters share onItemClickCallback, which tells them apart by object identity.
        fileAdapter.setOnItemClickListener(this);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(getString(R.string.file_category));
        clearSelection();
        // Dims every tab first, then highlights and loads the one matching type; types 0 and 1 run
        // the same loader.
        if (type == 0) {
            getImgAndVideoData();
            mDataBinding.tvAllText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewAll.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            getImgAndVideoData();
            mDataBinding.tvPhotoText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewPhoto.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            getDocumentData();
            mDataBinding.tvVideoText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewVideo.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            getAudioData();
            mDataBinding.tvDocumentText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewDocument.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            loadApks();
            mDataBinding.tvAudioText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewAudio.setVisibility(View.VISIBLE);
        }
    }

    private void clearSelection() {
        // "#59181818" is the selected text colour "#181818" with alpha 0x59, about 35% opacity,
        // and marks an unselected tab. The underline views turn INVISIBLE rather than GONE, so the
        // row keeps its height.
        mDataBinding.tvAllText.setTextColor(Color.parseColor("#59181818"));
        mDataBinding.viewAll.setVisibility(View.INVISIBLE);

        mDataBinding.tvPhotoText.setTextColor(Color.parseColor("#59181818"));
        mDataBinding.viewPhoto.setVisibility(View.INVISIBLE);

        mDataBinding.tvVideoText.setTextColor(Color.parseColor("#59181818"));
        mDataBinding.viewVideo.setVisibility(View.INVISIBLE);

        mDataBinding.tvDocumentText.setTextColor(Color.parseColor("#59181818"));
        mDataBinding.viewDocument.setVisibility(View.INVISIBLE);

        mDataBinding.tvAudioText.setTextColor(Color.parseColor("#59181818"));
        mDataBinding.viewAudio.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each tab dims the others and stores its index in type before loading, so later sorts and
        // item clicks pick the matching adapter.
        if (id == R.id.tvAll) {
            clearSelection();
            type = 0;
            mDataBinding.tvAllText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewAll.setVisibility(View.VISIBLE);
            getImgAndVideoData();
        } else if (id == R.id.tvPhoto) {
            clearSelection();
            type = 1;
            mDataBinding.tvPhotoText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewPhoto.setVisibility(View.VISIBLE);
            getImgAndVideoData();
        } else if (id == R.id.tvVideo) {
            clearSelection();
            type = 2;
            mDataBinding.tvVideoText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewVideo.setVisibility(View.VISIBLE);
            getDocumentData();
        } else if (id == R.id.tvDocument) {
            clearSelection();
            type = 3;
            mDataBinding.tvDocumentText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewDocument.setVisibility(View.VISIBLE);
            getAudioData();
        } else if (id == R.id.tvAudio) {
            clearSelection();
            type = 4;
            mDataBinding.tvAudioText.setTextColor(Color.parseColor("#181818"));
            mDataBinding.viewAudio.setVisibility(View.VISIBLE);
            loadApks();
        } else if (id == R.id.ivTime) {
            // Flips the direction and re-sorts with the current sortBy. For example, with sortBy 3
            // and sizes 5, 2, 9, the first tap sets isOrder true and gives 2, 5, 9; the next tap
            // gives 9, 5, 2.
            isOrder = !isOrder;
            mDataBinding.ivSort.setImageResource(isOrder ? R.drawable.icon_order_inc : R.drawable.icon_order_desc);
            sortFileBeanList(type == 4 ? appAdapter.getData() : fileAdapter.getData());
        } else if (id == R.id.llSort) {
            showSortDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's identity decides the action. Image, video and audio files open with
        // ACTION_VIEW and a wildcard MIME type. Any other file goes to gotoPreviewDoc, which asks
        // its content provider for the type.
        if (adapter == fileAdapter) {
            String filePath = fileAdapter.getItem(position).getPath();
            if (MimeUtils.isImgMimeType(filePath)) {
                Uri uri = UriUtil.path2Uri(mContext, filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "image/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starts a viewer only if some activity resolves the intent, so with no matching
                // app the tap does nothing instead of throwing.
                if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
            } else if (MimeUtils.isVideoMimeType(filePath)) {
                Uri uri = UriUtil.path2Uri(mContext, filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
            } else if (MimeUtils.isAudioMimeType(filePath)) {
                Uri uri = UriUtil.path2Uri(mContext, filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "audio/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
            } else gotoPreviewDoc(UriUtil.path2Uri(mContext, filePath));
        } else if (adapter == appAdapter) {
            // The item's path is passed as a package name to get that app's launch intent. Any
            // exception from starting it is printed, and the tap is otherwise ignored.
            Intent runIntent = IntentUtils.getLaunchAppIntent(appAdapter.getItem(position).getPath());
            try {
                startActivity(runIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void gotoPreviewDoc(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Asks for a viewer of this uri and the type its content provider gives it.
        intent.setDataAndType(uri, getContentResolver().getType(uri));
        // The lookup uses the uri together with the provider's type, so it finds only apps that
        // accept both.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
        if (resInfoList == null || resInfoList.isEmpty()) {
            ToastUtils.showShort(R.string.hint_no_viewer);
            return;
        }
        // The launched intent carries the uri without the type used in the check above, so the
        // system picks a viewer from the uri alone.
        Intent viewDoc = new Intent(Intent.ACTION_VIEW);
        viewDoc.setData(uri);
        startActivity(viewDoc);
    }

    private void loadApks() {
        // The loading dialog appears before the APK load starts; this method does not dismiss it.
        showDialog(getString(R.string.apps_loading));
        ApkListCallback callback = new ApkListCallback(this);
        RxUtil.create(callback);
    }

    private void getImgAndVideoData() {
        SelectedFilesCallback callback = new SelectedFilesCallback(this);
        RxUtil.create(callback);
    }

    private void getDocumentData() {
        // Five MIME types go to DocListCallback: legacy Word, Excel and PowerPoint, PDF and plain
        // text.
        ArrayList<String> validFileTypes = new ArrayList<>();
        validFileTypes.add("application/msword");
        validFileTypes.add("application/vnd.ms-excel");
        validFileTypes.add("application/vnd.ms-powerpoint");
        validFileTypes.add("application/pdf");
        validFileTypes.add("text/plain");
        // Among the loaders, only this one empties listShow before it starts.
        listShow.clear();
        DocListCallback callback = new DocListCallback(this, validFileTypes);
        RxUtil.create(callback);
    }

    private void getAudioData() {
        AudioListCallback callback = new AudioListCallback(this);
        RxUtil.create(callback);
    }

    private void showSortDialog() {
        // The dialog is built once and reused. The popup is rebuilt on each tap, anchored to
        // llSort and placed below it, and isDestroyOnDismiss(false) keeps the dialog's view for
        // the next show.
        if (sortDialog == null){
            sortDialog = new SortDialog(mContext);
        }
        sortPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.llSort)
                .hasShadowBg(false)
                .asCustom(sortDialog);
        // Stores the chosen tag as sortBy, ignores data, then re-sorts the list of whichever
        // adapter matches type.
        sortDialog.setListener((tag, data) -> {
            sortBy = tag;
            sortFileBeanList(type == 4 ? appAdapter.getData() : fileAdapter.getData());
        });
        sortPopup.show();
    }

    // sortBy: 0 = loaded order, 1 = name, 2 = date modified, 3 and 4 = size
    private void sortFileBeanList(List<MyFileBean> sortData) {
        // Cases 1 to 4 sort sortData in place, and callers pass the adapter's own list. Case 0
        // ignores sortData. Any other sortBy leaves the order unchanged but still refreshes the
        // adapters.
        switch (sortBy) {
            case 0:
                // Restores the loaded order by giving listShow to the adapter for the current
                // type, reversed when isOrder is true.
                if (type == 4) {
                    appAdapter.setList(listShow);
                    if (isOrder) Collections.reverse(appAdapter.getData());
                } else {
                    fileAdapter.setList(listShow);
                    if (isOrder) Collections.reverse(fileAdapter.getData());
                }
                break;
            case 1:
                if (isOrder) {
                    // isOrder true sorts names A to Z regardless of case; false sorts them Z to A.
                    Collections.sort(sortData, (bean, bean1) -> bean.getName().compareToIgnoreCase(bean1.getName()));
                } else {
                    Collections.sort(sortData, (bean, bean1) -> bean1.getName().compareToIgnoreCase(bean.getName()));
                }
                break;
            case 2:
                if (isOrder) {
                    Collections.sort(sortData, (bean, bean1) -> Long.compare(bean.getDateModified(), bean1.getDateModified()));
                } else {
                    Collections.sort(sortData, (bean, bean1) -> Long.compare(bean1.getDateModified(), bean.getDateModified()));
                }
                break;
            case 3:
            // Values 3 and 4 both sort by size.
            case 4:
                if (isOrder) {
                    Collections.sort(sortData, (bean, bean1) -> Long.compare(bean.getSize(), bean1.getSize()));
                } else {
                    Collections.sort(sortData, (bean, bean1) -> Long.compare(bean1.getSize(), bean.getSize()));
                }
                break;
        }
        // Both adapters are refreshed whatever type is, not just the one whose list was sorted.
        fileAdapter.notifyDataSetChanged();
        appAdapter.notifyDataSetChanged();
    }
}
