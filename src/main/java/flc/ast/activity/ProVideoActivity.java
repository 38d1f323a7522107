/*
 * Plays a list of chosen videos in an on-screen VideoView and sends the selected one to a cast
 * screen at the same time. The caller fills the static listPlay before opening the screen.
 * initView marks entry 0 as checked, and initData plays and casts it. Tapping a list row moves the
 * checked mark, casts the new path and reloads the player through setPlayer. A Handler-posted
 * TimeUpdateTask refreshes playback time: startTime posts it and stopTime removes it, and the
 * pause and onStop paths call stopTime. The static helpers let outside listener and task classes
 * reach this activity's private members.
 */
package flc.ast.activity;

import listener.ActivityClickListener;

import tasks.TimeUpdateTask;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.BaseAc;
import flc.ast.adapter.ProVideoAdapter;
import flc.ast.databinding.ActivityProVideoBinding;

import java.util.ArrayList;
import java.util.List;

import player.listeners.CompletionListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {

    /**
     * Static, so the launching screen can hand the list over before starting this one. It must
     * hold at least one entry when the screen opens, because initView reads element 0 without a
     * check.
     */
    public static List<SelectMediaEntity> listPlay = new ArrayList<>();
    
    private String videoPath = "";
    private CastScreenManager mCastScreenManager;
    private ProVideoAdapter proVideoAdapter;
    /**
     * Index, shared by listPlay and the adapter, of the row that is checked and playing; setPlayer
     * reads it, so it must be updated before setPlayer runs.
     */
    private int selPlayPos = 0;
    /**
     * Duration in milliseconds from MediaUtil; setPlayer turns it into whole seconds for the seek
     * bar.
     */
    private long videoLength;
    /**
     * Null until the first setPlayer call, which creates a new Handler each time; startTime and
     * stopTime dereference it.
     */
    private Handler mHandler;
    /**
     * Posted to mHandler by startTime; removing it from that handler is what halts the time
     * updates.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this,7);

    // static access to private members
    public static void handleBackClick(ProVideoActivity activity, View view) {
        activity.backClick(view);
    }

    /**
     * Exposes the handler to outside classes such as the update task, which need it to post again.
     */
    public static Handler getHandler(ProVideoActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimeUpdate(ProVideoActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        // layout resource
        return R.layout.activity_pro_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this,17));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        proVideoAdapter = new ProVideoAdapter();
        for (SelectMediaEntity entity : listPlay) {
            entity.setChecked(false);
        }
        // Clears every flag first, so exactly one row, the first, starts out checked, which
        // matches selPlayPos = 0.
        listPlay.get(0).setChecked(true);
        proVideoAdapter.setList(listPlay);
        mDataBinding.rvVideoList.setAdapter(proVideoAdapter);
        proVideoAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    private void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        // With nothing to play, the player is never set up, and mHandler stays null.
        if (listPlay == null || listPlay.size() == 0) return;
        setPlayer();
        //默认播放第一个
        proVideo(listPlay.get(0).getPath());
    }

    @Override
    public void onClickCallback(View v) {
        // play/pause button
        if (v.getId() == R.id.ivPlay) {
            // The icon shows the action the next tap will take: the play icon while paused, the
            // pause icon while playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.icon_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View v, int p) {
        // Unchecks and redraws the old row before selPlayPos moves, so both the old and the new
        // row are refreshed.
        proVideoAdapter.getItem(selPlayPos).setChecked(false);
        proVideoAdapter.notifyItemChanged(selPlayPos);
        selPlayPos = p;
        proVideoAdapter.getItem(selPlayPos).setChecked(true);
        proVideoAdapter.notifyItemChanged(selPlayPos);
        // Casts the new path first, then setPlayer reloads the local view from listPlay at the
        // updated selPlayPos.
        proVideo(proVideoAdapter.getItem(selPlayPos).getPath());
        setPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback and removes the update task, so no time updates run while the screen is
        // hidden.
        mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * 设置播放
     */
    private void proVideo(String mVideoPath) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(LelinkSourceSDK.MEDIA_TYPE_VIDEO);
        Uri uri = Uri.parse(mVideoPath);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(mVideoPath);
        }
        mCastScreenManager.sdk.startPlayMedia(lelinkPlayerInfo);
    }

    /**
     * 视频播放
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoPath = listPlay.get(selPlayPos).getPath();
        videoLength = MediaUtil.getDuration(videoPath);
        // Whole seconds, truncated: 125400 ms gives a seek bar max of 125, while the total-time
        // label is formatted from the full millisecond value.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this,4));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.icon_pause);
        mDataBinding.videoView.start();

        startTime();
    }

    //启动时间
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }
    //终止时间
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
