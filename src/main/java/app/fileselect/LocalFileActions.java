package app.fileselect;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.y_2;

import flc.ast.activity.LocalFileActivity;

import listener.AddDialogListener;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalFileActions implements AddDialogListener {
    public final LocalFileActivity activity;

    public LocalFileActions(LocalFileActivity localFileActivity) {
        this.activity = localFileActivity;
    }

    @Override
    public final void onInternalStorage() {
        String path = Environment.getExternalStorageDirectory().getPath();
        LocalFileActivity localFileActivity = this.activity;
        // The root is set first because the load reads it back through getCurrentRootPath.
        LocalFileActivity.setCurrentRootPath(localFileActivity, path);
        LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
    }

    @Override
    public final void onRequestPermission() {
        LocalFileActivity localFileActivity = this.activity;
        // The picker opens from ImagePermissionCallback, only after this request is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(localFileActivity.getString(2131755210)).callback(new ImagePermissionCallback(this)).request();
    }

    @Override
    public final void onCreateFolder() {
        LocalFileActivity.invokeShowAddFolderDialog(this.activity);
    }

    @Override
    public final void onRefresh() {
        LocalFileActivity.invokeShowAddTextDialog(this.activity);
    }

    @Override
    public final void onPasteFiles() {
        // TextUtils.isEmpty covers both a missing and an empty "copy_file" value, so paste needs a
        // stored path; otherwise only a message is shown.
        boolean isEmpty = TextUtils.isEmpty(y_2.a("").b("copy_file"));
        LocalFileActivity localFileActivity = this.activity;
        if (isEmpty) {
            W_2.d(localFileActivity.getString(2131755689));
        } else {
            LocalFileActivity.invokeCopy(localFileActivity);
        }
    }
}
