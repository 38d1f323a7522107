/*
 * Once permission is granted, opens the media picker on the LocalFileActivity held by the
 * LocalFileActions object, limited to one item, with the result going to a TaggedCallback tagged
 * 23.
 */
package app.fileselect;

import app.callback.TaggedCallback;

import stark.common.basic.utils.StkPermissionHelper;

// permission local file action
public final class ImagePermissionCallback extends StkPermissionHelper.ACallback {
    public final LocalFileActions actions;

    public ImagePermissionCallback(LocalFileActions localFileActions) {
        this.actions = localFileActions;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        com.stark.usersysui.lib.base.MediaPicker.create(this.actions.activity).setCount(1).forResult(new TaggedCallback(this, 23));
    }
}
