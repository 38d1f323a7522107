/*
 * Permission callback for the audio selection screen: once the permission is granted it starts
 * SelAudioActivity.loadData for the activity it holds; no other outcome is handled here.
 */
package app.fileselect;

import flc.ast.activity.SelAudioActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelAudioActivity activity;

    public AudioPermissionCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        SelAudioActivity.loadData(this.activity);
    }
}
