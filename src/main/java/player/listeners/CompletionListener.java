/*
 * Handles playback completion for several player screens. kind decides which activity class the
 * stored activity is cast to, so the two must be paired correctly or the cast throws. Each branch
 * returns its screen to a stopped state at the start position and, where the screen has one, stops
 * its time updates.
 */
package player.listeners;

import android.media.MediaPlayer;

import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.ProAudioActivity;
import flc.ast.activity.ProVideoActivity;
import flc.ast.activity.VideoFormatActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Chooses the branch and the cast in onCompletion: 0 to 4 pick specific screens and any other
     * value picks the format screen.
     */
    public final int kind;
    public final BaseNoModelActivity activity;
    public CompletionListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                // The audio screen rewinds to position 0 and reports itself as not playing.
                mediaPlayer.seekTo(0);
                ((AudioPlayerActivity) activity).playStateChange(false);
                break;
            case 1:
                LocalPlayActivity localPlayActivity = (LocalPlayActivity) activity;
                // Kinds 1, 2 and 4 take the same steps: show the play icon, set progress to 0,
                // move the video view to 1 ms, show 00:00, then stop the time updates through the
                // activity's static helper.
                localPlayActivity.mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
                localPlayActivity.mDataBinding.seekBar.setProgress(0);
                localPlayActivity.mDataBinding.videoView.seekTo(1);
                localPlayActivity.mDataBinding.tvCurrentTime.setText("00:00");
                LocalPlayActivity.invokeStopTime(localPlayActivity);
                break;
            case 2:
                PlayLinkActivity playLinkActivity = (PlayLinkActivity) activity;
                playLinkActivity.mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
                playLinkActivity.mDataBinding.seekBar.setProgress(0);
                playLinkActivity.mDataBinding.videoView.seekTo(1);
                playLinkActivity.mDataBinding.tvCurrentTime.setText("00:00");
                PlayLinkActivity.stopUpdatingTime(playLinkActivity);
                break;
            case 3:
                // Kind 3 rewinds the MediaPlayer itself rather than a video view and leaves the
                // play icon alone.
                ProAudioActivity proAudioActivity = (ProAudioActivity) activity;
                proAudioActivity.mDataBinding.tvCurrentTime.setText("00:00");
                proAudioActivity.mDataBinding.seekBar.setProgress(0);
                mediaPlayer.seekTo(1);
                ProAudioActivity.stopUpdatingTime(proAudioActivity);
                break;
            case 4:
                ProVideoActivity proVideoActivity = (ProVideoActivity) activity;
                proVideoActivity.mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
                proVideoActivity.mDataBinding.seekBar.setProgress(0);
                proVideoActivity.mDataBinding.videoView.seekTo(1);
                proVideoActivity.mDataBinding.tvCurrentTime.setText("00:00");
                ProVideoActivity.stopTimeUpdate(proVideoActivity);
                break;
            default:
                ((VideoFormatActivity) activity).mDataBinding.ivPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                break;
        }
    }
}
