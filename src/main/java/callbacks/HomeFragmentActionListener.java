/*
 * Receives the home screen's file dialog choices and turns each into a static HomeFragment call on
 * the stored fragment. One instance can serve several dialog interfaces, and action affects only
 * onDelete. Copy records the selected path in shared preferences for a later paste. Rename reloads
 * the current directory afterwards, and a sort choice re-sorts the listing.
 */
package callbacks;

import android.view.Gravity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.MoveActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import listener.ActionCallback;
import listener.AddFolderListener;

/**
 * HomeFragment 中文件操作相关对话框的回调实现，
 * {@link #action} 决定 {@link #onDelete()} 的行为。
 */
public final class HomeFragmentActionListener implements ActionCallback, listener.EditDialogListener, listener.DeleteCallback, listener.MoveCallback, AddFolderListener, listener.AddTextListener {

    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentActionListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onDelete() {
        // Action 1 deletes without another dialog; any other value opens the delete dialog
        // instead.
        switch (action) {
            case 1:
                HomeFragment.deleteFile(fragment);
                break;
            default:
                HomeFragment.showDeleteDialog(fragment);
                break;
        }
    }

    @Override
    public void onRename(String name) {
        HomeFragment f = fragment;
        // 新名称沿用原文件的扩展名 (a folder or a file without one keeps none)
        String ext = FileUtils.getFileExtension(HomeFragment.getSelectedPath(f));
        // Renaming "notes.txt" to "draft" gives "draft.txt"; a name that already ends in the
        // extension doubles it, so "draft.txt" becomes "draft.txt.txt".
        FileUtils.rename(HomeFragment.getSelectedPath(f), ext.isEmpty() ? name : name + "." + ext);
        HomeFragment.loadFiles(f, HomeFragment.getCurrentPath(f));
    }

    @Override
    public void onCopy() {
        // The key "copy_file" in the "" preferences store is the one HomePermissionHandler.onPaste
        // checks before pasting.
        SPUtils.getInstance("").put("copy_file", HomeFragment.getSelectedPath(fragment));
        // 居中显示，无偏移
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(StringUtils.getString(R.string.str_file_copy_success));
    }

    @Override
    public void onEdit() {
        HomeFragment.showEditDialog(fragment);
    }

    @Override
    public void onCreateFolder(String name) {
        HomeFragment.createFolder(fragment, name);
    }

    @Override
    public void onCreateText(String name) {
        HomeFragment.createTextFile(fragment, name);
    }

    @Override
    public void onMove() {
        HomeFragment f = fragment;
        // The selected path is handed over in a static field, which is set here before the
        // activity starts.
        MoveActivity.sPath = HomeFragment.getSelectedPath(f);
        f.startActivity(MoveActivity.class);
    }

    @Override
    public void onSortSelected(int sortType, String label) {
        HomeFragment f = fragment;
        // The sort type must be set before sortFiles, which otherwise sorts by the old type. The
        // label shows the caller's text.
        HomeFragment.setSortType(f, sortType);
        FragmentHomeBinding binding = f.mDataBinding;
        binding.tvSort.setText(label);
        HomeFragment.sortFiles(f);
    }
}
