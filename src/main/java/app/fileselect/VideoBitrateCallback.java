/*
 * Reads the media metadata of VideoFormatActivity's video path in the background step and, when
 * metadata comes back, stores its bitrate on the activity as the original bitrate.
 */
package app.fileselect;

import flc.ast.activity.VideoFormatActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoBitrateCallback implements RxUtil.Callback {
    public final VideoFormatActivity activity;

    public VideoBitrateCallback(VideoFormatActivity videoFormatActivity) {
        this.activity = videoFormatActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) obj;
        // On null metadata the stored bitrate stays as it was, and nothing else tells the user.
        if (mediaMetadataInfo != null) {
            VideoFormatActivity.setOriVideoBitrate(this.activity, mediaMetadataInfo.getBitrate());
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The path is read when the background step runs, so it must be set on the activity before
        // this callback is started.
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(VideoFormatActivity.getVideoPath(this.activity)));
    }
}
