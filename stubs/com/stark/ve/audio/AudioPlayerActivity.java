// Stand-in for the stark video-editor library's AudioPlayerActivity: plays an audio file (the
// result of an extraction) with a play/pause button; SaveAudioCallback saves it under a new name.
package com.stark.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import java.io.IOException;

import player.listeners.CompletionListener;
import player.listeners.ErrorListener;
import player.listeners.PreparedListener;

import stark.common.basic.base.BaseNoModelActivity;

import flc.ast.R;

/**
 * Plays the audio file of the intent extra {@link #EXTRA_AUDIO_PATH}; the player's listeners are
 * the kind 0 listeners of player.listeners.
 */
public class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public static final String EXTRA_AUDIO_PATH = "audio_path";

    /** The audio file played. */
    public String mAudioPath;
    /** The name to save the audio under; empty until the user gives one. */
    public String mNewName;

    private MediaPlayer mPlayer;
    private ImageView mPlayView;

    public static void start(Context context, String audioPath) {
        context.startActivity(new Intent(context, AudioPlayerActivity.class).putExtra(EXTRA_AUDIO_PATH, audioPath));
    }

    public static void startForRet(Activity activity, String audioPath, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class)
                .putExtra(EXTRA_AUDIO_PATH, audioPath), requestCode);
    }

    @Override
    protected int onCreate() {
        // layout/activity_ve_audio_player, as ve.layout.registry.LayoutIds registers it
        return R.layout.activity_ve_audio_player;
    }

    @Override
    protected void initView() {
        mPlayView = new ImageView(this);
        mPlayView.setImageResource(android.R.drawable.ic_media_play);
        mPlayView.setOnClickListener(v -> {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                playStateChange(false);
            } else {
                mPlayer.start();
                playStateChange(true);
            }
        });
        ((ViewGroup) findViewById(android.R.id.content)).addView(mPlayView);
    }

    @Override
    protected void initData() {
        mAudioPath = getIntent().getStringExtra(EXTRA_AUDIO_PATH);
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new PreparedListener(this, 0));
        mPlayer.setOnCompletionListener(new CompletionListener(this, 0));
        mPlayer.setOnErrorListener(new ErrorListener(this, 0));
        if (TextUtils.isEmpty(mAudioPath)) {
            return;
        }
        try {
            mPlayer.setDataSource(mAudioPath);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            // Unreadable file: reported like any other playback error.
            new ErrorListener(this, 0).onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /**
     * Shows whether the audio plays: the button offers pause while playing, play otherwise.
     */
    public void playStateChange(boolean playing) {
        mPlayView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    protected void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }
}
