/*
 * Handles the add dialog of LocalFileActivity: going back to the storage root, importing media,
 * new folder, new text and paste. Most actions only call into the activity. Import first asks for
 * permission and then opens the picker through ImagePermissionCallback. Paste reads the path that
 * onCopy of LocalFileActionListener stored under "copy_file".
 */
package app.fileselect;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.LocalFileActivity;

import listener.AddDialogListener;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalFileActions implements AddDialogListener {
    public final LocalFileActivity activity;

    public LocalFileActions(LocalFileActivity localFileActivity) {
        this.activity = localFileActivity;
    }

    @Override
    public final void onBackToRoot() {
        // The root is the external storage directory, whatever folder is open at the time.
        String path = Environment.getExternalStorageDirectory().getPath();
        LocalFileActivity localFileActivity = this.activity;
        // The root is stored first, and then read back through the getter for the reload, so the
        // list and the stored root match.
        LocalFileActivity.setCurrentRootPath(localFileActivity, path);
        LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
    }

    @Override
    public final void onImportMedia() {
        // The picker does not open here: ImagePermissionCallback.onGranted does that once the
        // permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(this.activity.getString(R.string.storage_image_video_desc)).callback(new ImagePermissionCallback(this)).request();
    }

    @Override
    public final void onNewFolder() {
        LocalFileActivity.invokeShowAddFolderDialog(this.activity);
    }

    @Override
    public final void onNewText() {
        LocalFileActivity.invokeShowAddTextDialog(this.activity);
    }

    @Override
    public final void onPaste() {
        // TextUtils.isEmpty treats a missing key (null) and a stored empty path the same, so paste
        // before any copy shows a hint instead of copying.
        boolean isEmpty = TextUtils.isEmpty(SPUtils.getInstance("").getString("copy_file"));
        LocalFileActivity localFileActivity = this.activity;
        if (isEmpty) {
            ToastUtils.showShort(localFileActivity.getString(R.string.hint_please_copy_first));
        } else {
            // The stored path is not cleared after a paste, so the same copy can be pasted again.
            LocalFileActivity.invokeCopy(localFileActivity);
        }
    }
}
