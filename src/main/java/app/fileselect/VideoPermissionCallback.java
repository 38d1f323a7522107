/*
 * Permission callback for the video selection screen: once the permission is granted it starts
 * SelVideoActivity.loadVideoData for the activity it holds; no other outcome is handled.
 */
package app.fileselect;

import flc.ast.activity.SelVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public VideoPermissionCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        SelVideoActivity.loadVideoData(this.activity);
    }
}
