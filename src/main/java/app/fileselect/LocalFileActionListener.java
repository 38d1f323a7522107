package app.fileselect;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.k;
import com.blankj.utilcode.util.y_2;

import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.databinding.ActivityLocalFileBinding;

import listener.ActionCallback;
import listener.AddFolderListener;
import listener.AddTextListener;
import listener.DeleteCallback;
import listener.EditDialogListener;
import listener.MoveCallback;

import strings.StringConcat;

/**
 * One object serves several dialogs of LocalFileActivity; type only matters for onFileOperation.
 */
public final class LocalFileActionListener implements ActionCallback, EditDialogListener, DeleteCallback, MoveCallback, AddFolderListener, AddTextListener {
    public final int type;
    public final LocalFileActivity activity;

    public LocalFileActionListener(LocalFileActivity localFileActivity, int i) {
        this.type = i;
        this.activity = localFileActivity;
    }

    @Override
    public void onFileOperation() {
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
    public void onRenameConfirmed(String str) {
        // The new name is str, a dot and k.j of the selected path: k.j returning "x" turns "notes"
        // into "notes.x". An empty str yields a name that starts with the dot.
        LocalFileActivity localFileActivity = this.activity;
        // keep the original extension behind the new name
        k.t(LocalFileActivity.getSelPath(localFileActivity), StringConcat.of(str, ".").append(k.j(LocalFileActivity.getSelPath(localFileActivity))).toString());
        // Reloads the current folder so the list shows the new name.
        LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
    }

    @Override
    public void onCopyFile() {
        y_2 prefs = y_2.a("");
        LocalFileActivity localFileActivity = this.activity;
        // Stored under "copy_file", the key onPasteFiles in LocalFileActions reads; both sides
        // must use the same key.
        prefs.c("copy_file", LocalFileActivity.getSelPath(localFileActivity));
        W_2 toast = W_2.a();
        toast.a = 17;
        toast.b = 0;
        toast.c = 0;
        W_2.b(0, toast, b0_2.c(2131755155));
    }

    @Override
    public void onDeleteSelected() {
        LocalFileActivity.invokeDeleteSelected(this.activity);
    }

    @Override
    public void onOpenPath(String str) {
        LocalFileActivity.invokeAddText(this.activity, str);
    }

    @Override
    public void onRequestPath(String str) {
        LocalFileActivity.invokeAddFolder(this.activity, str);
    }

    @Override
    public void onMoveSelected() {
        LocalFileActivity localFileActivity = this.activity;
        // Set before startActivity, so the path is in place when MoveActivity starts.
        MoveActivity.sPath = LocalFileActivity.getSelPath(localFileActivity);
        localFileActivity.startActivity(MoveActivity.class);
    }

    @Override
    public void onTitleChanged(int i, String str) {
        LocalFileActivity localFileActivity = this.activity;
        // The sort key is stored before the sort runs, so the list is reordered by the newly
        // chosen key.
        LocalFileActivity.setSortBy(localFileActivity, i);
        ((ActivityLocalFileBinding) localFileActivity.mDataBinding).tvSortTitle.setText(str);
        LocalFileActivity.invokeSortFileBeanList(localFileActivity);
    }
}
