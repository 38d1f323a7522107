/*
 * Once the permission is granted, opens the media picker for VideoFormatActivity with a count of 2
 * and select mode 1, and sends the result to a TaggedCallback tagged 25.
 */
package app.fileselect;

import flc.ast.activity.VideoFormatActivity;

import app.callback.TaggedCallback;

import com.stark.usersysui.lib.base.MediaPicker;

import picker.PickerRequest;

import selection.SelectionConfig;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoFormatPermissionCallback extends StkPermissionHelper.ACallback {
    public final VideoFormatActivity activity;

    public VideoFormatPermissionCallback(VideoFormatActivity videoFormatActivity) {
        this.activity = videoFormatActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        PickerRequest request = MediaPicker.create(this.activity).setCount(2);
        // The request's config is cast so that selectMode can be set directly; it must be changed
        // before forResult so that it takes effect for this request.
        SelectionConfig config = (SelectionConfig) request.config;
        config.selectMode = 1;
        request.forResult(new TaggedCallback(this, 25));
    }
}
