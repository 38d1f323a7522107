/*
 * Permission callback for the picture selection screen: once the permission is granted it starts
 * SelPicActivity.loadPicData for the activity it holds; no other outcome is handled.
 */
package app.fileselect;

import flc.ast.activity.SelPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public PicPermissionCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        SelPicActivity.loadPicData(this.activity);
    }
}
