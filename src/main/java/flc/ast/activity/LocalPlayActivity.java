/*
 * Plays a local video in a VideoView and keeps the seek bar and time labels in step by posting an
 * update task to mHandler. startTime posts mTaskUpdateTime and stopTime removes it, and the play
 * button and onStop pair these with start and pause. setPlayer creates mHandler, so it has to run
 * before either is called; the task and completion listener objects built with this activity reach
 * it through getHandler and invokeStopTime.
 */
package flc.ast.activity;

import player.listeners.CompletionListener;

import tasks.TimeUpdateTask;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLocalPlayBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Plays sVideoPath, which must be set before launch. seekBar counts whole seconds and tvTotalTime
 * shows the total length.
 */
public class LocalPlayActivity extends BaseAc<ActivityLocalPlayBinding> {
    public static String sVideoPath;
    private Handler mHandler;
    /**
     * Length in milliseconds; the seek bar max is this divided by 1000, e.g. 95500 gives 95.
     */
    private long videoLength;
    /**
     * Created once, so the removeCallbacks in stopTime matches the same Runnable that startTime
     * posted.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 4);

    // static access to private members
    public static Handler getHandler(LocalPlayActivity activity) {
        return activity.mHandler;
    }

    public static void invokeStopTime(LocalPlayActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this::handleBackClick);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPlay) {
            // The icon shows the current state: ic_play while paused, ic_stop while playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_stop);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(sVideoPath);
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 1));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_stop);
        mDataBinding.videoView.start();
        // Playback and updates start at once, with no tap needed.
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses the video, resets the icon and stops the updates, so no task
        // keeps running in the background.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
