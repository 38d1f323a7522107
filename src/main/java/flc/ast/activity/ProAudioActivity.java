/*
 * Plays a list of audio files on the phone while casting the selected track to a screen through
 * CastScreenManager. listPlay is filled before the screen starts. initView shows it as a
 * horizontal list with the first track selected, and initData plays and casts that track. A tap on
 * another row moves the selection, casts that track, resets mediaPlayer and runs setMedia again,
 * which loads the track, sets up the seek bar and restarts progress polling.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProAudioAdapter;
import flc.ast.databinding.ActivityProAudioBinding;

import java.io.IOException;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

import player.listeners.CompletionListener;

/**
 * 投屏音频
 */
public class ProAudioActivity extends BaseAc<ActivityProAudioBinding> {
    /**
     * Tracks to show and play, set before the screen starts; initView reads index 0, so it needs
     * at least one entry.
     */
    public static List<AudioBean> listPlay;
    private long audioLength;
    private String audioPath;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Index of the selected row, kept in step with the checked item and the track loaded in
     * mediaPlayer.
     */
    private int selPlayPos = 0;
    private CastScreenManager mCastScreenManager;

    private ProAudioAdapter proAudioAdapter;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = this::updatePlayerTime;

    // static access to private members
    public static void stopUpdatingTime(ProAudioActivity activity) {
        activity.stopTime();
    }

    /**
     * While audio plays, it moves the bar and time text and posts itself again after 500 ms; once
     * paused or finished it stops rescheduling.
     */
    private void updatePlayerTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
        if (mediaPlayer.isPlaying()) {
            long curPosition = mediaPlayer.getCurrentPosition();
            mDataBinding.seekBar.setProgress((int) curPosition / 1000);
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(curPosition));
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    }

    private void proMusic(String path) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setType(LelinkSourceSDK.MEDIA_TYPE_AUDIO);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            playerInfo.setLocalUri(uri);
        } else {
            playerInfo.setLocalPath(path);
        }
        // mCastScreenManager is assigned in initView, so casting needs initView to have run first.
        mCastScreenManager.sdk.startPlayMedia(playerInfo);
    }

    private void setMedia() throws IOException {
        mHandler = new Handler();
        audioPath = listPlay.get(selPlayPos).getPath();
        audioLength = MediaUtil.getDuration(audioPath);
        // Duration is in milliseconds and the bar in seconds: 185,000 ms gives a max of 185, on
        // the same scale as the progress from updatePlayerTime.
        mDataBinding.seekBar.setMax((int) audioLength / 1000);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(audioLength));

        // setDataSource needs an idle player, which is why the item click calls reset first;
        // prepare loads synchronously on the calling thread.
        mediaPlayer.setDataSource(audioPath);
        mediaPlayer.prepare();
        mediaPlayer.seekTo(1);
        // When the track ends, the progress updates stop and the time and bar go back to the start.
        mediaPlayer.setOnCompletionListener(new CompletionListener(this, 3));
        mediaPlayer.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_audio;
    }

    @Override
    public void initData() {
        if (listPlay == null || listPlay.size() == 0) {
            return;
        }
        try {
            setMedia();
        } catch (IOException e) {
            // A track that cannot be opened becomes an unchecked exception, so this screen does
            // not handle the failure.
            throw new RuntimeException(e);
        }
        // The first entry is cast, matching selPlayPos 0 and the row selected in initView.
        proMusic(listPlay.get(0).getPath());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proAudioAdapter = new ProAudioAdapter();
        // Every flag is cleared first, so only the first row shows as selected whatever state the
        // beans held before.
        for (AudioBean s : listPlay) {
            s.setSelected(false);
        }
        listPlay.get(0).setSelected(true);
        proAudioAdapter.setList(listPlay);
        mDataBinding.rvAudioList.setAdapter(proAudioAdapter);
        proAudioAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared and redrawn before selPlayPos moves, so one row stays selected.
        proAudioAdapter.getItem(selPlayPos).setSelected(false);
        proAudioAdapter.notifyItemChanged(selPlayPos);
        selPlayPos = position;
        proAudioAdapter.getItem(position).setSelected(true);
        proAudioAdapter.notifyItemChanged(selPlayPos);
        String path = proAudioAdapter.getItem(selPlayPos).getPath();
        proMusic(path);
        // Returning the player to idle lets setMedia load the new track into the same MediaPlayer.
        mediaPlayer.reset();
        try {
            setMedia();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the progress polling halts here; mediaPlayer keeps playing until onDestroy stops
        // and releases it.
        stopTime();
    }
}
