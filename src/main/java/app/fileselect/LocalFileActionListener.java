package app.fileselect;

import android.view.Gravity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.MoveActivity;

import listener.ActionCallback;
import listener.AddFolderListener;
import listener.AddTextListener;
import listener.DeleteCallback;
import listener.EditDialogListener;
import listener.MoveCallback;

import strings.StringConcat;

/**
 * One object serves several dialogs of LocalFileActivity; type only matters for onDelete.
 */
public final class LocalFileActionListener implements ActionCallback, EditDialogListener, DeleteCallback, MoveCallback, AddFolderListener, AddTextListener {
    public final int type;
    public final LocalFileActivity activity;

    public LocalFileActionListener(LocalFileActivity localFileActivity, int type) {
        this.type = type;
        this.activity = localFileActivity;
    }

    @Override
    public void onDelete() {
        // Type 1 asks first through the delete dialog; every other type deletes at once.
        switch (this.type) {
            case 1:
                LocalFileActivity.invokeShowDeleteDialog(this.activity);
                return;
            default:
                LocalFileActivity.invokeDelete(this.activity);
                return;
        }
    }

    @Override
    public void onRename(String name) {
        // The new name is the given name, a dot and the extension of the selected path: extension
        // "x" turns "notes" into "notes.x"; a folder or a file without an extension takes the name
        // alone.
        LocalFileActivity localFileActivity = this.activity;
        // keep the original extension behind the new name
        String ext = FileUtils.getFileExtension(LocalFileActivity.getSelPath(localFileActivity));
        FileUtils.rename(LocalFileActivity.getSelPath(localFileActivity), ext.isEmpty() ? name : StringConcat.of(name, ".").append(ext).toString());
        // Reloads the current folder so the list shows the new name.
        LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
    }

    @Override
    public void onCopy() {
        // Stored under "copy_file", the key onPaste in LocalFileActions reads; both sides
        // must use the same key.
        SPUtils.getInstance("").put("copy_file", LocalFileActivity.getSelPath(this.activity));
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(StringUtils.getString(R.string.copy_success));
    }

    @Override
    public void onEdit() {
        LocalFileActivity.invokeShowRenameDialog(this.activity);
    }

    @Override
    public void onCreateText(String name) {
        LocalFileActivity.invokeAddText(this.activity, name);
    }

    @Override
    public void onCreateFolder(String name) {
        LocalFileActivity.invokeAddFolder(this.activity, name);
    }

    @Override
    public void onMove() {
        LocalFileActivity localFileActivity = this.activity;
        // Set before startActivity, so the path is in place when MoveActivity starts.
        MoveActivity.sPath = LocalFileActivity.getSelPath(localFileActivity);
        localFileActivity.startActivity(MoveActivity.class);
    }

    @Override
    public void onSortSelected(int sortType, String label) {
        LocalFileActivity localFileActivity = this.activity;
        // The sort key is stored before the sort runs, so the list is reordered by the newly
        // chosen key.
        LocalFileActivity.setSortBy(localFileActivity, sortType);
        localFileActivity.mDataBinding.tvSortTitle.setText(label);
        LocalFileActivity.invokeSortFileBeanList(localFileActivity);
    }
}
