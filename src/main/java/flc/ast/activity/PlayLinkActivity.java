/*
 * Plays a video from a link typed into etLink in a VideoView and shows its progress. Pressing play
 * loads the link through setPlayer, which creates mHandler and hooks up the player listeners. The
 * play/pause button and the static helpers start or stop mTaskUpdateTime, which repeats to move
 * the seek bar and time text. Leaving the screen pauses playback and stops the updates.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayLinkBinding;

import player.listeners.CompletionListener;
import player.listeners.ErrorListener;
import player.listeners.PreparedListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.TimeUtil;

public class PlayLinkActivity extends BaseAc<ActivityPlayLinkBinding> {
    private Handler mHandler;
    /**
     * A single shared Runnable, so removeCallbacks finds and drops any queued copy of it.
     */
    private final Runnable mTaskUpdateTime = this::updatePlayerTime;

    // static access to private members
    public static void startUpdatingTime(PlayLinkActivity activity) {
        activity.startTime();
    }

    public static void stopUpdatingTime(PlayLinkActivity activity) {
        activity.stopTime();
    }

    /**
     * Removing the callback first keeps at most one copy queued, and it re-posts itself every 500 ms
     * only while the video plays.
     */
    private void updatePlayerTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
        if (mDataBinding.videoView.isPlaying()) {
            int position = mDataBinding.videoView.getCurrentPosition();
            // The bar counts whole seconds: 61,500 ms gives progress 61.
            mDataBinding.seekBar.setProgress(position / 1000);
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(position));
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    }

    private void setPlayer(String path) {
        // startTime posts to this Handler, so a link has to be loaded before time updates can
        // start.
        mHandler = new Handler();
        showDialog(getString(R.string.loading));
        mDataBinding.videoView.setOnErrorListener(new ErrorListener(this, 1));
        mDataBinding.videoView.setVideoURI(Uri.parse(path));
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 1));
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 2));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Unlike startTime, this does nothing before any link has been loaded.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_link;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPlayLink.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvPlay) {
            String path = mDataBinding.etLink.getText().toString();
            // An empty field shows link_tip and loads nothing.
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShort(getString(R.string.link_tip));
                return;
            }
            setPlayer(path);
        } else if (id == R.id.ivPlayState) {
            // Pausing sets ic_pause and starting sets ic_play, and the time updates follow the
            // player state.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the screen leaves the player paused with the matching icon and no update
        // queued.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
