/*
 * Handles the home add dialog's choices. They cover jumping to the storage root, importing media
 * behind a permission request, opening HomeFragment's new-folder or new-text dialog, and pasting
 * the path that an earlier copy stored.
 */
package callbacks;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 首页添加对话框的回调。
 */
public final class HomePermissionHandler implements listener.AddDialogListener {

    public final HomeFragment fragment;

    public HomePermissionHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackToRoot() {
        String rootPath = Environment.getExternalStorageDirectory().getPath();
        HomeFragment f = fragment;
        // The current path is updated first so that the reload, and any later navigation, starts
        // from the root.
        HomeFragment.setCurrentPath(f, rootPath);
        HomeFragment.loadFiles(f, HomeFragment.getCurrentPath(f));
    }

    @Override
    public void onImportMedia() {
        // The picker opens only from ImageVideoPermissionCallback.onGranted, after this request is
        // granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(fragment.getString(R.string.str_audio_qx_tip)).callback(new ImageVideoPermissionCallback(this)).request();
    }

    @Override
    public void onNewFolder() {
        HomeFragment.showNewFolderDialog(fragment);
    }

    @Override
    public void onNewText() {
        HomeFragment.showNewTextDialog(fragment);
    }

    @Override
    public void onPaste() {
        // An empty or missing "copy_file" value means nothing was copied, so the paste is refused
        // with a hint.
        if (TextUtils.isEmpty(SPUtils.getInstance("").getString("copy_file"))) {
            ToastUtils.showShort(fragment.getString(R.string.str_file_no_copy_tip));
        } else {
            HomeFragment.pasteFile(fragment);
        }
    }
}
