/*
 * Runs a file manager tab over external storage. The permission callback triggers loadFiles, which
 * reads the folder into mFileBeanList, hands it to FileAdapter and then calls sortFiles to reorder
 * the adapter's data. Row taps open folders, videos or a system viewer; the row menu records
 * mSelectedPath first so that the later rename, delete and copy actions know their target. Helper
 * listeners in the callbacks and handlers packages reach the private state and methods through the
 * public static forwarders, and every change to the disk ends in loadFiles so the list matches the
 * folder.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fileselect.FileBeanComparator;

import callbacks.DeleteRunnable;
import callbacks.HomeFragmentActionListener;
import callbacks.HomePermissionHandler;
import callbacks.OpenFileOnGrantedCallback;
import callbacks.RefreshOnGrantedCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.R;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.FragmentHomeBinding;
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

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

/**
 * The home tab: a file manager over external storage. It lists the folder in
 * {@link #mCurrentPath} (the storage root at first, once the storage permission is granted),
 * sorts and orders the list, adds folders, text files, imported media and pasted files to it, and
 * offers copy, move, rename and delete per row. Five buttons open the category lists of
 * FileActivity and one opens the video format tool.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * The permissions the home tab asks for before it reads storage.
     */
    private static final String[] STORAGE_PERMISSIONS = {"stark.permission.ACCESS_IMAGE_VIDEO", "stark.permission.ACCESS_AUDIO"};

    /**
     * The folder shown and the target of new folders, text files and pastes; set to the storage
     * root in initData and otherwise changed only through setCurrentPath.
     */
    private String mCurrentPath;
    /**
     * Path of the row whose menu was last opened; null until a menu is first opened.
     */
    private String mSelectedPath;
    /**
     * Sort key from the sort dialog; 0 at start, so the first listing keeps directory order.
     */
    private int sortType;
    /**
     * Direction flag flipped by the order icon; false at start, which makes the keyed sorts
     * descending.
     */
    private boolean isOrder;
    /**
     * Whether the folder has been listed, which first happens once storage is granted.
     */
    private boolean mListed;
    private FileAdapter fileAdapter;
    /**
     * The listing as read from disk, cleared and refilled on each loadFiles; key 0 hands it to the
     * adapter again before any reverse.
     */
    private final List<MyFileBean> mFileBeanList = new ArrayList<>();

    // static access to private members
    public static void loadFiles(HomeFragment fragment, String path) {
        fragment.loadFiles(path);
    }

    public static String getCurrentPath(HomeFragment fragment) {
        return fragment.mCurrentPath;
    }

    /**
     * Changes only the target folder; the rows still show the old folder until loadFiles runs.
     */
    public static void setCurrentPath(HomeFragment fragment, String path) {
        fragment.mCurrentPath = path;
    }

    public static String getSelectedPath(HomeFragment fragment) {
        return fragment.mSelectedPath;
    }

    /**
     * Only stores the key; nothing on screen changes until sortFiles is called afterwards.
     */
    public static void setSortType(HomeFragment fragment, int sortType) {
        fragment.sortType = sortType;
    }

    public static void sortFiles(HomeFragment fragment) {
        fragment.sortFiles();
    }

    public static void showNewFolderDialog(HomeFragment fragment) {
        fragment.showNewFolderDialog();
    }

    public static void showNewTextDialog(HomeFragment fragment) {
        fragment.showNewTextDialog();
    }

    public static void pasteFile(HomeFragment fragment) {
        fragment.pasteFile();
    }

    public static void deleteFile(HomeFragment fragment) {
        fragment.deleteFile();
    }

    public static void showDeleteDialog(HomeFragment fragment) {
        fragment.showDeleteDialog();
    }

    /**
     * The edit action of the row popup: opens the rename dialog.
     */
    public static void showEditDialog(HomeFragment fragment) {
        fragment.showRenameDialog();
    }

    public static void createFolder(HomeFragment fragment, String name) {
        fragment.createFolder(name);
    }

    public static void createTextFile(HomeFragment fragment, String name) {
        fragment.createTextFile(name);
    }

    // The comparators of sortFiles (FileBeanComparator 18 to 23): name, date and size, each
    // ascending then descending.
    public static int compareByNameAscending(MyFileBean bean, MyFileBean bean1) {
        // compareToIgnoreCase ignores letter case, so "b.txt" sorts before "C.txt" even though 'C'
        // precedes 'b' in code order.
        return bean.getName().compareToIgnoreCase(bean1.getName());
    }

    public static int compareByNameDescending(MyFileBean bean, MyFileBean bean1) {
        // The descending forms swap the arguments rather than negating the result, which gives the
        // exact reverse order.
        return bean1.getName().compareToIgnoreCase(bean.getName());
    }

    public static int compareByDateAscending(MyFileBean bean, MyFileBean bean1) {
        // Long.compare avoids the overflow that subtracting two large values could give.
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
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mDataBinding.llSort.setOnClickListener(this);
        mDataBinding.ivOrder.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.tvPicture.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvDocument.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvApp.setOnClickListener(this);
        mDataBinding.tvVideoFormat.setOnClickListener(this);
        mDataBinding.rvFiles.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFiles.setAdapter(fileAdapter);
        // Only the ivMore view of a row reports child clicks; a tap elsewhere on the row goes to
        // onItemClickCallback.
        fileAdapter.addChildClickViewIds(R.id.ivMore);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Set before the request, so the path is in place whenever the list is first loaded.
        mCurrentPath = Environment.getExternalStorageDirectory().getPath();
        // The storage root is listed once the permission is granted.
        StkPermissionHelper.permission(STORAGE_PERMISSIONS).reqPermissionDesc(getString(R.string.home_storage_tip))
                .callback(new RefreshOnGrantedCallback(this)).request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from another screen (after a move, say) lists the folder anew.
        if (mListed) {
            loadFiles(mCurrentPath);
        }
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llSort) {
            showSortDialog();
        } else if (id == R.id.ivOrder) {
            // Toggling the direction swaps the icon and re-sorts the current list.
            isOrder = !isOrder;
            // ic_top_1 marks ascending (isOrder true) and ic_top marks descending.
            mDataBinding.ivOrder.setImageResource(isOrder ? R.drawable.ic_top_1 : R.drawable.ic_top);
            sortFiles();
        } else if (id == R.id.ivAdd) {
            showAddDialog();
        } else if (id == R.id.tvPicture) {
            openCategory(0);
        } else if (id == R.id.tvVideo) {
            openCategory(1);
        } else if (id == R.id.tvDocument) {
            openCategory(2);
        } else if (id == R.id.tvAudio) {
            openCategory(3);
        } else if (id == R.id.tvApp) {
            openCategory(4);
        } else if (id == R.id.tvVideoFormat) {
            startActivity(VideoFormatActivity.class);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivMore) {
            // Recorded before the popup opens so that the row actions know which file they apply to.
            mSelectedPath = fileAdapter.getItem(position).getPath();
            showEditPopup(view);
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = fileAdapter.getItem(position).getPath();
        if (FileUtils.isDir(path)) {
            // The target is handed over through a static field, which must be set before
            // startActivity.
            LocalFileActivity.sPath = path;
            startActivity(LocalFileActivity.class);
        } else if (MimeUtils.isVideoMimeType(path)) {
            LocalPlayActivity.sVideoPath = path;
            startActivity(LocalPlayActivity.class);
        } else if (MimeUtils.isImgMimeType(path)) {
            openViewer(path, "image/*");
        } else if (MimeUtils.isAudioMimeType(path)) {
            openViewer(path, "audio/*");
        } else {
            openViewer(path, null);
        }
    }

    /**
     * Opens the file in a viewer that takes {@code type} (when null, the type its content provider
     * gives it), or shows tip_no_reader when none does.
     */
    private void openViewer(String path, String type) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (type == null) {
            // ContentResolver.getType returns null for an unknown type, in which case the intent
            // carries no type.
            intent.setDataAndType(uri, mContext.getContentResolver().getType(uri));
        } else {
            intent.setDataAndType(uri, type);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed app handles this data and type, so the
        // toast replaces a start that would fail.
        if (intent.resolveActivity(mContext.getPackageManager()) == null) {
            ToastUtils.showShort(R.string.tip_no_reader);
            return;
        }
        startActivity(intent);
    }

    /**
     * Opens FileActivity with {@code type} (0 pictures, 1 videos, 2 documents, 3 audio, 4 apps)
     * once the media permission is granted.
     */
    private void openCategory(int type) {
        // Uses the same permission set as initData; on grant, OpenFileOnGrantedCallback receives
        // the category number.
        StkPermissionHelper.permission(STORAGE_PERMISSIONS).reqPermissionDesc(getString(R.string.home_storage_tip))
                .callback(new OpenFileOnGrantedCallback(this, type)).request();
    }

    /**
     * Lists {@code path} into the list (or shows the empty view), then applies the current sort.
     */
    private void loadFiles(String path) {
        // Set first, so later resumes reload the folder even when this listing turns out empty.
        mListed = true;
        // false lists only the folder's direct children, not the contents of its subfolders.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(path), false);
        mFileBeanList.clear();
        for (File file : files) {
            // lastModified is in milliseconds and is kept in seconds.
            mFileBeanList.add(new MyFileBean(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000));
        }
        boolean empty = mFileBeanList.isEmpty();
        // Exactly one of the empty text and the list is visible.
        mDataBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mDataBinding.rvFiles.setVisibility(empty ? View.GONE : View.VISIBLE);
        fileAdapter.setList(mFileBeanList);
        // Returns to the top so a newly listed folder is not shown at the previous scroll offset.
        mDataBinding.rvFiles.scrollToPosition(0);
        // Reapplies the current key and direction, so a reload never loses the chosen order.
        sortFiles();
    }

    // sortType 0 keeps the listing order; 1 sorts by name, 2 by date, 3 and 4 by size. isOrder
    // sorts ascending (and reverses the listing order), otherwise descending.
    private void sortFiles() {
        // Key 0 rebuilds the adapter list from the listing, so switching back to 0 undoes an
        // earlier keyed sort.
        if (sortType == 0) {
            fileAdapter.setList(mFileBeanList);
            if (isOrder) {
                Collections.reverse(fileAdapter.getData());
            }
        } else if (sortType == 1) {
            // Keyed sorts reorder the adapter's data in place; for example, key 2 with isOrder
            // false uses comparator 21 and puts the newest file first.
            Collections.sort(fileAdapter.getData(), new FileBeanComparator(isOrder ? 18 : 19));
        } else if (sortType == 2) {
            Collections.sort(fileAdapter.getData(), new FileBeanComparator(isOrder ? 20 : 21));
        } else if (sortType == 3 || sortType == 4) {
            Collections.sort(fileAdapter.getData(), new FileBeanComparator(isOrder ? 22 : 23));
        }
        // The in-place sorts do not notify the adapter, so this refresh is what redraws the rows;
        // an unknown key leaves the order as it is but still refreshes.
        fileAdapter.notifyDataSetChanged();
    }

    private void showSortDialog() {
        SortDialog sortDialog = new SortDialog(mContext);
        sortDialog.setListener(new HomeFragmentActionListener(this, 0));
        // The popup is anchored below the sort button and leaves the background undimmed.
        new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).atView(mDataBinding.llSort)
                .hasShadowBg(false).asCustom(sortDialog).show();
    }

    private void showAddDialog() {
        AddDialog addDialog = new AddDialog(mContext);
        addDialog.setListener(new HomePermissionHandler(this));
        // Like the sort popup, the add menu opens below its button and leaves the background
        // undimmed.
        new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).atView(mDataBinding.ivAdd)
                .hasShadowBg(false).asCustom(addDialog).show();
    }

    private void showEditPopup(View view) {
        EditDialog editDialog = new EditDialog(mContext);
        // Action 0: its delete opens the delete dialog instead of deleting at once.
        editDialog.setListener(new HomeFragmentActionListener(this, 0));
        // The row menu opens to the left of the tapped ivMore icon.
        new XPopup.Builder(mContext).popupPosition(PopupPosition.Left).atView(view)
                .hasShadowBg(false).asCustom(editDialog).show();
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        // Action 1: the confirmed delete deletes.
        deleteDialog.setListener(new HomeFragmentActionListener(this, 1));
        deleteDialog.show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new HomeFragmentActionListener(this, 0));
        renameDialog.show();
    }

    private void showNewFolderDialog() {
        AddFolderDialog addFolderDialog = new AddFolderDialog(mContext);
        addFolderDialog.setListener(new HomeFragmentActionListener(this, 0));
        addFolderDialog.show();
    }

    private void showNewTextDialog() {
        AddTextDialog addTextDialog = new AddTextDialog(mContext);
        addTextDialog.setListener(new HomeFragmentActionListener(this, 0));
        addTextDialog.show();
    }

    /**
     * Shows the progress dialog, then deletes the selected file in the background through
     * DeleteRunnable, which reloads the list and tells of the success.
     */
    private void deleteFile() {
        showDialog(getString(R.string.deling));
        // The runnable is posted to the main looper after 1000 ms, so it runs on the UI thread
        // once the progress dialog has had time to show.
        new Handler(Looper.getMainLooper()).postDelayed(new DeleteRunnable(this), 1000);
    }

    /**
     * Copies the file stored under "copy_file" into the current folder under its own name, then
     * forgets it and reloads the list.
     */
    private void pasteFile() {
        // Reads the path saved by the copy action; the entry is removed only after a successful
        // paste, so a failed paste can be retried.
        File srcFile = new File(SPUtils.getInstance("").getString("copy_file"));
        // The copy keeps the source's name: /x/a.jpg pasted while /y is shown becomes /y/a.jpg.
        File destFile = new File(mCurrentPath, srcFile.getName());
        if (FileUtils.copy(srcFile, destFile)) {
            ToastUtils.showShort(R.string.paste_succ);
            SPUtils.getInstance("").remove("copy_file");
            loadFiles(mCurrentPath);
        } else {
            ToastUtils.showShort(R.string.home_paste_fail);
        }
    }

    private void createFolder(String name) {
        File folder = new File(mCurrentPath, name);
        // An existing file or folder of that name counts as existing; mkdirs also creates missing
        // parents, so the name "a/b" makes two levels.
        if (folder.exists()) {
            ToastUtils.showShort(R.string.folder_exists);
        } else if (folder.mkdirs()) {
            ToastUtils.showShort(R.string.create_folder_succ);
            loadFiles(mCurrentPath);
        } else {
            ToastUtils.showShort(R.string.create_folder_fail);
        }
    }

    private void createTextFile(String name) {
        // ".txt" is always appended, so "notes" becomes notes.txt and "notes.txt" becomes
        // notes.txt.txt.
        File txt = new File(mCurrentPath, name + ".txt");
        if (txt.exists()) {
            ToastUtils.showShort(R.string.txt_exists);
            return;
        }
        boolean created;
        try {
            created = txt.createNewFile();
        } catch (IOException e) {
            created = false;
        }
        if (created) {
            ToastUtils.showShort(R.string.create_txt_succ);
            loadFiles(mCurrentPath);
        } else {
            ToastUtils.showShort(R.string.create_txt_fail);
        }
    }
}
