/*
 * Starts playback once media is prepared, for the audio screen when kind is 0 and for the link
 * screen for any other kind. The link branch closes the loading dialog, shows the controls, sizes
 * the seek bar from the video's duration, starts the video and begins the time updates.
 */
package player.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.activity.PlayLinkActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.TimeUtil;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final BaseNoModelActivity activity;
    public PreparedListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                // The audio screen starts at once and is marked as playing.
                mediaPlayer.start();
                ((AudioPlayerActivity) activity).playStateChange(true);
                break;
            default:
                PlayLinkActivity playLinkActivity = (PlayLinkActivity) activity;
                playLinkActivity.dismissDialog();
                playLinkActivity.mDataBinding.controlLayout.setVisibility(View.VISIBLE);
                // The duration comes in milliseconds while the seek bar counts whole seconds, so
                // 95500 ms gives a maximum of 95.
                playLinkActivity.mDataBinding.seekBar.setMax(playLinkActivity.mDataBinding.videoView.getDuration() / 1000);
                playLinkActivity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(playLinkActivity.mDataBinding.videoView.getDuration()));
                playLinkActivity.mDataBinding.videoView.seekTo(1);
                playLinkActivity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_pause);
                playLinkActivity.mDataBinding.videoView.start();
                // Time updates start only after the video has been told to play.
                PlayLinkActivity.startUpdatingTime(playLinkActivity);
                break;
        }
    }
}
