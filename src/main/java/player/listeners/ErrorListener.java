/*
 * Handles playback errors for two screens, choosing the cast and the reply by kind. Kind 0 shows a
 * short toast and marks the audio screen stopped. Every other kind closes the link screen's dialog
 * and shows its error string.
 */
package player.listeners;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.activity.PlayLinkActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final BaseNoModelActivity activity;
    public ErrorListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (kind) {
            case 0:
                ToastUtils.showShort("播放出错");
                ((AudioPlayerActivity) activity).playStateChange(false);
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call the completion listener.
                return false;
            default:
                PlayLinkActivity playLinkActivity = (PlayLinkActivity) activity;
                playLinkActivity.dismissDialog();
                ToastUtils.showShort(playLinkActivity.getString(R.string.link_play_error));
                // Returning true marks the error as handled, so no completion callback follows.
                return true;
        }
    }
}
