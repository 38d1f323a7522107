/*
 * Lists the files in a folder on external storage and lets the user walk into subfolders and back
 * up, open media and documents in other apps, and sort, paste, delete, rename and create entries.
 * The folder on screen is held in mCurrentRootPath; getData lists it into mFileBeanList and the
 * adapter, then sortFileBeanList orders the adapter's data by sortBy and isOrder. Popups and
 * dialogs get listener objects built with this activity, which reach the private state and actions
 * through the public static accessor and invoke methods. sPath must be set before launch, since
 * initData copies it into mCurrentRootPath and onResume lists that path.
 */
package flc.ast.activity;

import helper.PathHelper;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fileselect.DeleteAction;
import app.fileselect.LocalFileActionListener;
import app.fileselect.LocalFileActions;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityLocalFileBinding;
import flc.ast.dialog.AddDialog;
import flc.ast.dialog.AddFolderDialog;
import flc.ast.dialog.AddTextDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.SortDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.UriUtil;

public class LocalFileActivity extends BaseAc<ActivityLocalFileBinding>
{
    /**
     * Start folder of the browse, and also one of the two points where going back stops climbing
     * (see onBackPressed).
     */
    public static String sPath;
    /**
     * Each of these three popup dialogs is created on first show and reused; every show wraps it
     * in a new popup view.
     */
    private AddDialog addDialog;
    private SortDialog sortDialog;
    private EditDialog editDialog;
    /**
     * Folder currently listed; the create, paste and refresh actions all act on it.
     */
    private String mCurrentRootPath;
    private BasePopupView addPopup;
    private BasePopupView sortPopup;
    private BasePopupView editPopup;
    private FileAdapter fileAdapter;
    /**
     * Flips on each order tap; true picks the ascending comparators and, for sortBy 0, reverses
     * the plain listing.
     */
    private boolean isOrder;
    /**
     * Changed from outside through setSortBy; the meaning of each value is given at
     * sortFileBeanList.
     */
    private int sortBy;
    /**
     * Path of the entry whose more icon was tapped last, exposed to the dialog listeners through
     * getSelPath.
     */
    private String mSelPath;
    /**
     * Entries of the last non-empty folder listed, in the order the file listing returned them.
     */
    private List<MyFileBean> mFileBeanList = new ArrayList<>();

    // static access to private members
    public static String getCurrentRootPath(LocalFileActivity activity) {
        return activity.mCurrentRootPath;
    }

    public static void setCurrentRootPath(LocalFileActivity activity, String path) {
        activity.mCurrentRootPath = path;
    }

    public static String getSelPath(LocalFileActivity activity) {
        return activity.mSelPath;
    }

    public static void setSortBy(LocalFileActivity activity, int sortBy) {
        activity.sortBy = sortBy;
    }

    /**
     * getData does not touch mCurrentRootPath, so a caller that moves to another folder sets it
     * first with setCurrentRootPath.
     */
    public static void invokeGetData(LocalFileActivity activity, String dirPath) {
        activity.getData(dirPath);
    }

    public static void invokeSortFileBeanList(LocalFileActivity activity) {
        activity.sortFileBeanList();
    }

    public static void invokeCopy(LocalFileActivity activity) {
        activity.copy();
    }

    public static void invokeDelete(LocalFileActivity activity) {
        activity.delete();
    }

    public static void invokeAddFolder(LocalFileActivity activity, String name) {
        activity.addFolder(name);
    }

    public static void invokeAddText(LocalFileActivity activity, String text) {
        activity.addText(text);
    }

    public static void invokeShowDeleteDialog(LocalFileActivity activity) {
        activity.showDeleteDialog();
    }

    public static void invokeShowRenameDialog(LocalFileActivity activity) {
        activity.showRenameDialog();
    }

    public static void invokeShowAddFolderDialog(LocalFileActivity activity) {
        activity.showAddFolderDialog();
    }

    public static void invokeShowAddTextDialog(LocalFileActivity activity) {
        activity.showAddTextDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The back arrow shares the up-one-folder logic of the system back key.
        mDataBinding.ivBack.setOnClickListener(this::handleBackClick);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.llOrder.setOnClickListener(this);
        mDataBinding.ivSort.setOnClickListener(this);
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFileList.setAdapter(fileAdapter);
        // Registers the more icon in each row, so taps on it go to onItemChildClick instead of
        // onItemClickCallback.
        fileAdapter.addChildClickViewIds(R.id.ivMore);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void initData() {
        // onResume lists whatever mCurrentRootPath holds, so this start value is what appears
        // first.
        mCurrentRootPath = sPath;
        mDataBinding.tvSortTitle.setText(getString(R.string.copy));
    }

    // Browsing starts by listing sPath, and the folder on screen is listed anew on every return
    // (after a move, say).
    @Override
    protected void onResume() {
        super.onResume();
        getData(mCurrentRootPath);
    }

    // Goes up one directory until the start folder or the storage root is reached.
    @Override
    public void onBackPressed() {
        // At the start folder or at the storage root the activity closes instead of climbing
        // further.
        if (!mCurrentRootPath.equals(sPath) && !mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
            String currentPath = mCurrentRootPath;
                // Stays empty when the path is blank or holds no separator.
                String previousPath = "";
                if (!StringUtils.isSpace(currentPath)) {
                    int lastSeparatorIndex = currentPath.lastIndexOf(File.separator);
                    if (lastSeparatorIndex != -1) {
                        // The cut keeps the trailing separator, e.g.
                        // /storage/emulated/0/Music/Rock becomes /storage/emulated/0/Music/.
                        previousPath = currentPath.substring(0, lastSeparatorIndex + 1);
                    }
                }
            mCurrentRootPath = previousPath;
            // The separator-ended parent goes through PathHelper.strip, and its result is both
            // stored as the current folder and listed.
            getData(mCurrentRootPath = PathHelper.strip(previousPath, 1, 0));
        } else {
            super.onBackPressed();
        }

    }

    private void handleBackClick(View view){
        onBackPressed();
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivOrder) {
            // Each tap toggles direction and re-sorts what is already listed, without reading the
            // folder again.
            isOrder = !isOrder;
            mDataBinding.ivOrderIcon.setImageResource(isOrder ? R.drawable.ic_top_1 : R.drawable.ic_top);
            sortFileBeanList();
        } else if (id == R.id.ivTypeSmall) {
            showAddDialog();
        } else if (id == R.id.ivSort) {
            showSortDialog();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivMore) {
            // Remembered before the popup opens, so its later actions can read the chosen path
            // through getSelPath.
            mSelPath = fileAdapter.getItem(position).getPath();
            showEditDialog(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        String path = fileAdapter.getItem(i).getPath();
        // A folder tap descends: the folder becomes current and is listed, with the current sort
        // reapplied inside getData.
        if (FileUtils.isDir(FileUtils.getFileByPath(path))) {
            mCurrentRootPath = path;
            getData(path);
            return;
        }
        // Images, videos and audio go to any viewer for their general type; if none resolves, the
        // tap does nothing further.
        if (MimeUtils.isImgMimeType(path)) {
            Uri uri = UriUtil.path2Uri(mContext, path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                return;
            }
        } else if (MimeUtils.isVideoMimeType(path)) {
            Uri uri = UriUtil.path2Uri(mContext, path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                return;
            }
        } else if (MimeUtils.isAudioMimeType(path)) {
            Uri uri = UriUtil.path2Uri(mContext, path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "audio/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                return;
            }
        } else {
            // Every other file goes to gotoPreviewDoc, which first checks that some app can open
            // it.
            gotoPreviewDoc(UriUtil.path2Uri(mContext, path));
            return;
        }
    }

    private void getData(String dirPath) {
        // false means not recursive: only the direct children, folders and files alike, are
        // listed.
        List<File> folders = FileUtils.listFilesInDir(FileUtils.getFileByPath(dirPath), false);
        if (folders.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvFileList.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            mFileBeanList.clear();
            for (File folder : folders) {
                // Modification time is kept in seconds, e.g. 5999 ms becomes 5, so files changed
                // within the same second tie under the date sort.
                mFileBeanList.add(new MyFileBean(folder.getPath(),folder.getName(),folder.length(), folder.lastModified() / 1000));
            }
            // Jumps back to the top so a newly opened folder does not keep the previous folder's
            // scroll offset.
            mDataBinding.rvFileList.scrollToPosition(0);
            // The fresh listing goes to the adapter first, so that sorts 1 to 4, which reorder the
            // adapter's data, reapply the current sortBy and isOrder to it.
            fileAdapter.setList(mFileBeanList);
            sortFileBeanList();
        }
    }

    // sortBy 0 keeps the listing order; 1 sorts by name, 2 by date, 3 and 4 by size.
    private void sortFileBeanList() {
        // The raw listing is put back first, so toggling order reverses the listing order rather
        // than the result of an earlier sort.
        if (sortBy == 0) {
            fileAdapter.setList(mFileBeanList);
            if (isOrder) {
                Collections.reverse(fileAdapter.getData());
            }
        } else if (sortBy == 1) {
            if (isOrder) {
                // Names compare ignoring case, so b.txt comes after A.txt in ascending order.
                Collections.sort(fileAdapter.getData(), LocalFileActivity::compareByNameAscending);
            } else {
                Collections.sort(fileAdapter.getData(), LocalFileActivity::compareByNameDescending);
            }
        } else if (sortBy == 2) {
            if (isOrder) {
                Collections.sort(fileAdapter.getData(), LocalFileActivity::compareByDateAscending);
            } else {
                Collections.sort(fileAdapter.getData(), LocalFileActivity::compareByDateDescending);
            }
        } else if (sortBy == 3 || sortBy == 4) {
            if (isOrder) {
                Collections.sort(fileAdapter.getData(), LocalFileActivity::compareBySizeAscending);
            } else {
                Collections.sort(fileAdapter.getData(), LocalFileActivity::compareBySizeDescending);
            }
        }
        // Collections.sort reorders the adapter's list in place, so the adapter has to be told to
        // redraw.
        fileAdapter.notifyDataSetChanged();
    }

    private void showAddDialog() {
        if (addDialog == null) {
            addDialog = new AddDialog(mContext);
        }
        // isDestroyOnDismiss(false) keeps the reused dialog usable for the next show; the popup
        // opens below the add icon with no dimmed background.
        addPopup = new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).isDestroyOnDismiss(false)
                .atView(mDataBinding.ivAdd).hasShadowBg(false)
                .asCustom(addDialog);
        // A fresh listener bound to this activity is attached on every show.
        addDialog.setListener(new LocalFileActions(this));
        addPopup.show();
    }

    private void showSortDialog() {
        if (sortDialog == null) {
            sortDialog = new SortDialog(mContext);
        }
        sortPopup = new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).isDestroyOnDismiss(false)
                .atView(mDataBinding.ivSort).hasShadowBg(false)
                .asCustom(sortDialog);
        // Each dialog gets the shared listener type with its own number: 0 here, 1 edit, 2 delete,
        // 3 rename, 4 new folder, 5 new text.
        sortDialog.setListener(new LocalFileActionListener(this, 0));
        sortPopup.show();
    }

    private void showEditDialog(View view) {
        if (editDialog == null) {
            editDialog = new EditDialog(mContext);
        }
        // Opens to the left of the tapped row's more icon.
        editPopup = new XPopup.Builder(mContext).popupPosition(PopupPosition.Left).isDestroyOnDismiss(false)
                .atView(view).hasShadowBg(false)
                .asCustom(editDialog);
        editDialog.setListener(new LocalFileActionListener(this, 1));
        editPopup.show();
    }

    private void showDeleteDialog() {
        // The delete, rename and two create dialogs are built anew for each show and not kept.
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new LocalFileActionListener(this, 2));
        deleteDialog.show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new LocalFileActionListener(this, 3));
        renameDialog.show();
    }

    private void showAddFolderDialog() {
        AddFolderDialog addFolderDialog = new AddFolderDialog(mContext);
        addFolderDialog.setListener(new LocalFileActionListener(this, 4));
        addFolderDialog.show();
    }

    private void showAddTextDialog() {
        AddTextDialog addTextDialog = new AddTextDialog(mContext);
        addTextDialog.setListener(new LocalFileActionListener(this, 5));
        addTextDialog.show();
    }

    private void copy() {
        // The source path comes from the copy_file preference entry; that entry is removed after
        // the attempt whether or not it worked, so one copy pastes once.
        File srcFile = new File(SPUtils.getInstance("").getString("copy_file"));
        File destDir = new File(mCurrentRootPath);
        // A missing current folder is created first so the target path has a parent.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // The copy keeps the source file's name inside the folder on screen; its result is told.
        ToastUtils.showShort(FileUtils.copy(srcFile, new File(destDir.getPath() + File.separator + srcFile.getName()))
                ? R.string.paste_succ : R.string.home_paste_fail);
        SPUtils.getInstance("").remove("copy_file");
        // Relists the folder so a pasted file shows up.
        getData(mCurrentRootPath);
    }

    private void delete() {
        // Shows a progress message, then runs DeleteAction on this thread's looper 1000 ms later.
        showDialog(getString(R.string.deling));
        new Handler().postDelayed(new DeleteAction(this), 1000);
    }

    /**
     * These comparators are public and static so they can be passed as method references; each
     * descending one swaps the arguments of its ascending twin.
     */
    public static int compareByNameAscending(MyFileBean a, MyFileBean b) {
        return a.getName().compareToIgnoreCase(b.getName());
    }

    public static int compareByNameDescending(MyFileBean a, MyFileBean b) {
        return b.getName().compareToIgnoreCase(a.getName());
    }

    public static int compareByDateAscending(MyFileBean a, MyFileBean b) {
        return Long.compare(a.getDateModified(), b.getDateModified());
    }

    public static int compareByDateDescending(MyFileBean a, MyFileBean b) {
        return Long.compare(b.getDateModified(), a.getDateModified());
    }

    public static int compareBySizeAscending(MyFileBean a, MyFileBean b) {
        return Long.compare(a.getSize(), b.getSize());
    }

    public static int compareBySizeDescending(MyFileBean a, MyFileBean b) {
        return Long.compare(b.getSize(), a.getSize());
    }


    private void addFolder(String name) {
        // name is resolved inside the current folder, and mkdirs also makes any missing folders
        // named along the way, so a/b creates both a and b.
        File folder = new File(mCurrentRootPath, name);
        if (!folder.exists()) {
            if (folder.mkdirs()) {
                ToastUtils.showShort(R.string.create_folder_succ);
                // Only a successful create relists the folder.
                getData(mCurrentRootPath);
            } else {
                ToastUtils.showShort(R.string.create_folder_fail);
            }
        } else {
            ToastUtils.showShort(R.string.folder_exists);
        }
    }

    private void addText(String text) {
        // File's path join absorbs the leading separator, e.g. /sdcard/Docs and note give
        // /sdcard/Docs/note.txt.
        File txt = new File(mCurrentRootPath, File.separator + text + ".txt");
        if (!txt.exists()) {
            boolean isNewFileCreated;
            try {
                isNewFileCreated = txt.createNewFile();
            } catch (IOException e) {
                // A file that cannot be created (e.g. a name inside a missing folder) shows the
                // failure toast.
                isNewFileCreated = false;
            }
            if (isNewFileCreated) {
                ToastUtils.showShort(R.string.create_txt_succ);
                getData(mCurrentRootPath);
            } else {
                ToastUtils.showShort(R.string.create_txt_fail);
            }
        } else {
            ToastUtils.showShort(R.string.txt_exists);
        }
    }

    private void gotoPreviewDoc(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Asks for a viewer of this uri and the type its content provider gives it.
        intent.setDataAndType(uri, getContentResolver().getType(uri));
        List<ResolveInfo> resInfoList =
                getPackageManager().queryIntentActivities(intent, 0);
        // The typed query only checks that some app can view this content.
        if (resInfoList == null || resInfoList.isEmpty()) {
            ToastUtils.showShort(R.string.tip_no_reader);
            return;
        }
        // The launch itself uses a new intent carrying only the uri, without the type.
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }
}
