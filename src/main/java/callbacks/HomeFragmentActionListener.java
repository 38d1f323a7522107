package callbacks;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.k;
import com.blankj.utilcode.util.y_2;

import d1.ActionCallback;
import d1.AddFolderListener;

import flc.ast.R;
import flc.ast.activity.MoveActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

/**
 * HomeFragment 中文件操作相关对话框的回调实现，
 * {@link #action} 决定 {@link #onDelete()} 的行为。
 */
public final class HomeFragmentActionListener implements ActionCallback, d1.EditDialogListener, d1.DeleteCallback, d1.MoveCallback, AddFolderListener, d1.AddTextListener {

    /**
     * 1 makes onDelete delete immediately; any other value opens the delete dialog instead.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentActionListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onDelete() {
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
    public void onRename(String str) {
        HomeFragment f = fragment;
        // 新名称沿用原文件的扩展名
        k.t(HomeFragment.getSelectedPath(f), str + "." + k.j(HomeFragment.getSelectedPath(f)));
        HomeFragment.loadFiles(f, HomeFragment.getCurrentPath(f));
    }

    @Override
    public void onCopy() {
        // Copy stores only the path under "copy_file". onPaste in HomePermissionHandler reads the
        // same key, so the two must stay in sync.
        y_2.a("").c("copy_file", HomeFragment.getSelectedPath(fragment));
        W_2 toast = W_2.a();
        // 居中显示，无偏移
        toast.a = 17;
        toast.b = 0;
        toast.c = 0;
        // Shows the toast with the position settings just set on it.
        W_2.b(0, toast, b0_2.c(R.string.str_file_copy_success));
    }

    @Override
    public void onEdit() {
        HomeFragment.showEditDialog(fragment);
    }

    @Override
    public void onCreateFolder(String str) {
        HomeFragment.createFolder(fragment, str);
    }

    @Override
    public void onCreateText(String str) {
        HomeFragment.createTextFile(fragment, str);
    }

    @Override
    public void onMove() {
        HomeFragment f = fragment;
        // The path goes through a static field and must be set before the activity starts.
        MoveActivity.sPath = HomeFragment.getSelectedPath(f);
        f.startActivity(MoveActivity.class);
    }

    @Override
    public void onSortSelected(int count, String s) {
        HomeFragment f = fragment;
        // The sort type must be set before sortFiles, which otherwise sorts by the old type. The
        // label shows the caller's text s.
        HomeFragment.setSortType(f, count);
        FragmentHomeBinding binding = (FragmentHomeBinding) f.mDataBinding;
        binding.tvSort.setText(s);
        HomeFragment.sortFiles(f);
    }
}
