/*
 * Once the image/video permission is granted, opens a media picker over the fragment's activity
 * that allows one item.
 */
package callbacks;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 图片/视频权限获取后打开媒体选择。
 */
public final class ImageVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final HomePermissionHandler parent;

    public ImageVideoPermissionCallback(HomePermissionHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onGranted() {
        // The result goes to a MediaPicker built from this callback and 13.
        com.stark.usersysui.lib.base.MediaPicker.create(parent.fragment.getActivity()).setCount(1).forResult(new com.stark.usersysui.lib.base.MediaPicker(this, 13));
    }
}
