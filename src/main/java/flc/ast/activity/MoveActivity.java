/*
 * Lets the user pick a folder on external storage and move the file or folder named by sPath into
 * it. Browsing starts at the storage root. Tapping a directory row, or pressing back, calls
 * getMoveData, which lists that folder, hands the rows to fileAdapter and reapplies the sort. The
 * sort is chosen through SortDialog and the order toggle. sortBy and isOrder are shared by every
 * reload, so the chosen order holds while navigating, and cut builds its destination from
 * mCurrentRootPath.
 */
package flc.ast.activity;

import helper.PathHelper;

import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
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
import flc.ast.databinding.ActivityMoveBinding;
import flc.ast.dialog.SortDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class MoveActivity extends BaseAc<ActivityMoveBinding> {

    /**
     * Path of the item to move, read only by cut; FileUtils.getFileByPath gives null for a blank
     * path, and cut then reports failure.
     */
    public static String sPath;
    private List<MyFileBean> mFileBeanList = new ArrayList<>();
    /**
     * Folder being listed; when it equals the storage root, the cut button is hidden and back
     * closes the screen.
     */
    private String mCurrentRootPath;
    /**
     * Direction flag: true sorts name, date and size ascending, false (the start value)
     * descending; with sortBy 0 it reverses the listing.
     */
    private boolean isOrder;

    private SortDialog sortDialog;
    private BasePopupView sortPopup;
    private FileAdapter fileAdapter;
    /**
     * Sort key taken from the dialog position: 0 keeps listing order, 1 name, 2 date, 3 and 4
     * size; any other value changes no order and only redraws.
     */
    private int sortBy;

    // static access to private members
    public static void setSortBy(MoveActivity activity, int sortBy) {
        activity.sortBy = sortBy;
    }

    /**
     * Reapplies the current sortBy and isOrder to the adapter's rows and redraws them.
     */
    public static void resortFiles(MoveActivity activity) {
        activity.sortFileBeanList();
    }

    private void cut() {
        // Only the last name of sPath is kept: moving "A/x.txt" while viewing "B" gives "B/x.txt".
        String destPath = mCurrentRootPath + "/" + FileUtils.getFileName(sPath);
        File src = FileUtils.getFileByPath(sPath);
        File dest = FileUtils.getFileByPath(destPath);
        boolean moved = false;
        if (src != null) {
            if (src.isDirectory()) {
                // The listener answers true when the destination already exists, so an item with
                // the same name there is replaced.
                moved = FileUtils.moveDir(src, dest, (srcFile, destFile) -> true);
            } else {
                moved = FileUtils.moveFile(src, dest, (srcFile, destFile) -> true);
            }
        }
        // A move that fails or is refused says so and keeps the screen open for another folder.
        if (!moved) {
            ToastUtils.showShort(R.string.cut_fail);
            return;
        }
        ToastUtils.showShort(R.string.cut_suc);
        finish();
    }

    /**
     * Each caller passes mCurrentRootPath itself, so the root check and the listing always refer
     * to the same folder.
     */
    private void getMoveData(String path) {
        if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
            mDataBinding.tvTitle.setText(getString(R.string.internal_storage));
            mDataBinding.ivCut.setVisibility(View.GONE);
        } else {
            mDataBinding.tvSort.setText(FileUtils.getFileName(path));
            mDataBinding.ivCut.setVisibility(View.VISIBLE);
        }
        // The false argument turns off recursion, so each row is a direct child of this folder.
        List<File> files = FileUtils
                .listFilesInDir(FileUtils.getFileByPath(path),
                        false);
        // An empty folder shows emptyView in place of the list.
        if (files.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvFileList.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            mFileBeanList.clear();
            for (File file : files) {
                mFileBeanList
                        .add(new MyFileBean(file.getPath(), file.getName(), file.length(),
                                file.lastModified() / 1000));
            }
            mDataBinding.rvFileList.scrollToPosition(0);
            // The fresh listing goes to the adapter, then sorting runs after every reload so the
            // chosen order and direction survive navigation.
            fileAdapter.setList(mFileBeanList);
            sortFileBeanList();
        }
    }

    /**
     * Names compare without regard to case, so "abc" and "ABC" tie, and the stable
     * Collections.sort keeps their listing order.
     */
    public static int compareByNameAsc(MyFileBean o1, MyFileBean o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    public static int compareByNameDesc(MyFileBean o1, MyFileBean o2) {
        return o2.getName().compareToIgnoreCase(o1.getName());
    }

    /**
     * Long.compare avoids the overflow a subtraction of large times could give; each Desc variant
     * just swaps the arguments.
     */
    public static int compareByDateAsc(MyFileBean o1, MyFileBean o2) {
        return Long.compare(o1.getDateModified(), o2.getDateModified());
    }

    public static int compareByDateDesc(MyFileBean o1, MyFileBean o2) {
        return Long.compare(o2.getDateModified(), o1.getDateModified());
    }

    public static int compareBySizeAsc(MyFileBean o1, MyFileBean o2) {
        return Long.compare(o1.getSize(), o2.getSize());
    }

    public static int compareBySizeDesc(MyFileBean o1, MyFileBean o2) {
        return Long.compare(o2.getSize(), o1.getSize());
    }

    /**
     * The dialog is built once and reused; the popup is rebuilt on each call, and
     * isDestroyOnDismiss(false) keeps the dialog alive for the next show.
     */
    private void showSortDialog() {
        if (sortDialog == null) {
            sortDialog = new SortDialog(mContext);
        }
        sortPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.ivSort)
                .hasShadowBg(false)
                .asCustom(sortDialog);
        // The tapped position p becomes sortBy directly, so the option order in the dialog must
        // match the cases in sortFileBeanList.
        sortDialog.setListener((p, data) -> {
            sortBy = p;
            sortFileBeanList();
        });
        sortPopup.show();
    }

    /**
     * Sorts the adapter's own data list in place, then redraws every row with
     * notifyDataSetChanged.
     */
    private void sortFileBeanList() {
        switch (sortBy) {
            case 0:
                // Case 0 hands mFileBeanList back to the adapter and reverses the adapter's rows
                // only when isOrder is true.
                fileAdapter.setList(mFileBeanList);
                if (isOrder) {
                    Collections.reverse(fileAdapter.getData());
                }
                break;
            case 1:
                if (isOrder) {
                    Collections.sort(fileAdapter.getData(), MoveActivity::compareByNameAsc);
                } else {
                    Collections.sort(fileAdapter.getData(), MoveActivity::compareByNameDesc);
                }
                break;
            case 2:
                if (isOrder) {
                    Collections.sort(fileAdapter.getData(), MoveActivity::compareByDateAsc);
                } else {
                    Collections.sort(fileAdapter.getData(), MoveActivity::compareByDateDesc);
                }
                break;
            // Positions 3 and 4 both sort by size.
            case 3:
            case 4:
                if (isOrder) {
                    Collections.sort(fileAdapter.getData(), MoveActivity::compareBySizeAsc);
                } else {
                    Collections.sort(fileAdapter.getData(), MoveActivity::compareBySizeDesc);
                }
                break;
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_move;
    }

    @Override
    public void initData() {
        mCurrentRootPath = Environment.getExternalStorageDirectory().getPath();
        getMoveData(mCurrentRootPath);
        // This title is set after getMoveData, which leaves tvSort untouched at the root.
        mDataBinding.tvSort.setText(getString(R.string.cut));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.llOrder.setOnClickListener(this);
        mDataBinding.ivSort.setOnClickListener(this);
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFileList.setAdapter(fileAdapter);
        fileAdapter.addChildClickViewIds(R.id.llItem);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // At the storage root back closes the screen; deeper, it goes up one folder and relists.
        if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
            super.onBackPressed();
        } else {
            // parent directory, still ending with the separator
            String parentPath = "";
            if (!StringUtils.isSpace(mCurrentRootPath)) {
                // Example: for "R/A/B" the last separator comes before "B", so parentPath is
                // "R/A/" before PathHelper.strip is applied.
                int lastSeparator = mCurrentRootPath.lastIndexOf(File.separator);
                if (lastSeparator != -1) {
                    parentPath = mCurrentRootPath.substring(0, lastSeparator + 1);
                }
            }
            mCurrentRootPath = parentPath;
            mCurrentRootPath = PathHelper.strip(mCurrentRootPath, 1, 0);
            getMoveData(mCurrentRootPath);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSortOrder) {
            // The icon shows the new direction, selector_image_down for ascending and
            // selector_image_up for descending, and the rows are resorted at once.
            isOrder = !isOrder;
            mDataBinding.ivOrderIcon.setImageResource(isOrder ? R.drawable.selector_image_down : R.drawable.selector_image_up);
            sortFileBeanList();
        } else if (id == R.id.ivSort) {
            showSortDialog();
        } else if (id == R.id.tvMechanism) {
            cut();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File tempFile;
        MyFileBean item = fileAdapter.getItem(position);
        String name = item.getPath();
        tempFile = FileUtils.getFileByPath(name);
        // Only directory rows navigate; a tap on a file does nothing here.
        if (FileUtils.isDir(tempFile)) {
            mCurrentRootPath = name;
            getMoveData(mCurrentRootPath);
        }
    }
}
