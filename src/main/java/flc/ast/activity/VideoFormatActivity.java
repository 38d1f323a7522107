/*
 * Collects a source video and conversion settings, previews the video, and starts the conversion
 * in a FormatConvDialog. The settings are target format, output name, resolution, bitrate and
 * frame rate. Each setting is picked in a dialog whose VideoFormatFieldListener writes the picked
 * label back through one of the static setters. startConvert checks that each label is set, then
 * maps the labels to numbers with getFbl, getMl, getZl and getFormat. The source path and original
 * bitrate arrive through setVideoPath and setOriVideoBitrate from callbacks that getVideo and
 * getCodeRate start.
 */
package flc.ast.activity;

import listener.ActivityClickListener;

import player.listeners.CompletionListener;

import android.text.TextUtils;
import android.view.View;

import app.fileselect.VideoBitrateCallback;
import app.fileselect.VideoFormatFieldListener;
import app.fileselect.VideoFormatPermissionCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.FileNameDialog;
import flc.ast.dialog.FormatConvDialog;
import flc.ast.dialog.FormatDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Null until a video is picked through the permission callback; startConvert refuses to run
     * while it is empty.
     */
    private String mVideoPath;
    /**
     * Shown in tvFormat by initData. getFormat compares it with string resources and falls back
     * to the MP4 suffix when none match.
     */
    private String mSelFormat = "mp4";//转化格式
    /**
     * Output name, and the three labels below hold display strings, not numbers. An empty string
     * means the user has not chosen yet, and startConvert rejects that.
     */
    private String mNewName = "";
    /**
     * Source bitrate stored by VideoBitrateCallback; getMl scales it, so it stays 0 and gives a
     * bitrate of 0 until the callback sets it.
     */
    private int mOriVideoBitrate;
    private String mSelFbl = "";
    private String mSelMl = "";
    private String mSelZl = "";
    /**
     * Each dialog is created on first use and reused afterwards; only its type and listener are
     * set again on each show.
     */
    private FileNameDialog fileNameDialog;
    private FormatDialog resolutionDialog;
    private FormatDialog codeDialog;
    private FormatDialog frameDialog;
    private FormatDialog formatDialog;

    // static access to private members
    public static void handleBackClick(VideoFormatActivity activity, View view) {
        activity.backClick(view);
    }

    public static String getVideoPath(VideoFormatActivity activity) {
        return activity.mVideoPath;
    }

    public static void setNewName(VideoFormatActivity activity, String mNewName) {
        activity.mNewName = mNewName;
    }

    public static void setOriVideoBitrate(VideoFormatActivity activity, int mOriVideoBitrate) {
        activity.mOriVideoBitrate = mOriVideoBitrate;
    }

    public static void setSelFbl(VideoFormatActivity activity, String mSelFbl) {
        activity.mSelFbl = mSelFbl;
    }

    public static void setSelFormat(VideoFormatActivity activity, String mSelFormat) {
        activity.mSelFormat = mSelFormat;
    }

    public static void setSelMl(VideoFormatActivity activity, String mSelMl) {
        activity.mSelMl = mSelMl;
    }

    public static void setSelZl(VideoFormatActivity activity, String mSelZl) {
        activity.mSelZl = mSelZl;
    }

    public static void setVideoPath(VideoFormatActivity activity, String mVideoPath) {
        activity.mVideoPath = mVideoPath;
    }

    /**
     * Static entry point for outside callbacks, such as the one run after a video is picked, to
     * start reading the bitrate.
     */
    public static void loadCodeRate(VideoFormatActivity activity) {
        activity.getCodeRate();
    }

    @Override
    public int onCreate() {
        // layout resource
        return R.layout.activity_video_format;
    }

    @Override
    public void initData() {
        // Shows the default format label before the user has chosen one.
        mDataBinding.tvFormat.setText(mSelFormat);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this,22));
        mDataBinding.addLayout.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvFormat.setOnClickListener(this);
        mDataBinding.tvFileName.setOnClickListener(this);
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvBitrate.setOnClickListener(this);
        mDataBinding.tvFrameRate.setOnClickListener(this);
        mDataBinding.ivConvert.setOnClickListener(this);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this,5));
    }

    private void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAddVideo) {
            getVideo();
        } else if (v.getId() == R.id.ivPlay) {
            // Same play/pause toggle as the preview: the icon shows the next action.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.icon_pause);
                mDataBinding.videoView.start();
            }
        } else if (v.getId() == R.id.tvTargetFormat) {
            showFormatDialog();
        } else if (v.getId() == R.id.tvName) {
            showFileNameDialog();
        } else if (v.getId() == R.id.tvResolution) {
            showResolutionDialog();
        } else if (v.getId() == R.id.tvDialogCode) {
            showCodeDialog();
        } else if (v.getId() == R.id.tvFrame) {
            showFrameDialog();
        } else if (v.getId() == R.id.ivConvert) {
            startConvert();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.btn_play);
        // Pauses the preview so it does not keep playing while the screen is hidden.
        mDataBinding.videoView.pause();
    }

    /**
     * 权限获取
     */
    private void getVideo() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.storage_video_desc))
                .callback(new VideoFormatPermissionCallback(this))
                .request();
    }

    /***************************获取转换参数*********************************/

    private float getFbl() {
        // Factor applied to the preview view's width and height; an unmatched label gives 1, so
        // the size is unchanged.
        if (mSelFbl.equals(getString(R.string.resolution_down))) {
            return 1f;
        }
        if (mSelFbl.equals(getString(R.string.resolution_p1080))) {
            return 0.8f;
        }
        if (mSelFbl.equals(getString(R.string.resolution_p480))) {
            return 0.6f;
        }
        if (mSelFbl.equals(getString(R.string.resolution_p720))) {
            return 0.5f;
        }
        return 1f;
    }

    private String getFormat() {
        // The checks run top to bottom, and the first matching label decides the suffix.
        if (mSelFormat.equals(getString(R.string.target_down))) {
            return VideoFormat.MP4.getSuffix();
        }
        if (mSelFormat.equals(getString(R.string.target_p100))) {
            return VideoFormat.AVI.getSuffix();
        }
        if (mSelFormat.equals(getString(R.string.target_p150))) {
            return VideoFormat.MKV.getSuffix();
        }
        if (mSelFormat.equals(getString(R.string.target_p200))) {
            return VideoFormat.THREE_GP.getSuffix();
        }
        if (mSelFormat.equals(getString(R.string.target_p300))) {
            return VideoFormat.MOV.getSuffix();
        }
        return VideoFormat.MP4.getSuffix();
    }

    private int getMl() {
        // Multiplier on the source bitrate; it stays 1 when no label matches.
        float b = 1f;
        if (mSelMl.equals(getString(R.string.code_down))) {
            b = 0.4f;
        } else if (mSelMl.equals(getString(R.string.code_p1000))) {
            b = 0.6f;
        } else if (mSelMl.equals(getString(R.string.code_p2000))) {
            b = 0.8f;
        } else if (mSelMl.equals(getString(R.string.code_p500))) {
            b = 1f;
        }

        // Truncates toward zero: 2000000 with the code_p1000 label gives 2000000 × 0.6 = 1200000.
        return (int) (mOriVideoBitrate * b);
    }

    /**
     * The chosen frame rate in frames per second. An unmatched label gives 0, which keeps the
     * source's rate.
     */
    private int getZl() {
        if (mSelZl.equals(getString(R.string.frame_p30))) {
            return 30;
        }
        if (mSelZl.equals(getString(R.string.frame_p60))) {
            return 60;
        }
        if (mSelZl.equals(getString(R.string.frame_p90))) {
            return 90;
        }
        if (mSelZl.equals(getString(R.string.frame_p120))) {
            return 120;
        }
        return 0;
    }

    /***************************弹框*********************************/

    private void showFileNameDialog() {
        if (fileNameDialog == null) {
            fileNameDialog = new FileNameDialog(mContext);
        }
        // A new listener is attached on every show, and the second argument tells it which field
        // to write back.
        fileNameDialog.setListener(new VideoFormatFieldListener(this,0));
        fileNameDialog.show();
    }

    private void showResolutionDialog() {
        if (resolutionDialog == null) {
            resolutionDialog = new FormatDialog(mContext);
        }
        // setType selects which option set this shared FormatDialog class shows; each of the four
        // dialog fields keeps its own fixed type.
        resolutionDialog.setType(1);
        resolutionDialog.setListener(new VideoFormatFieldListener(this,2));
        resolutionDialog.show();
    }

    private void showCodeDialog() {
        if (codeDialog == null) {
            codeDialog = new FormatDialog(mContext);
        }
        codeDialog.setType(2);
        codeDialog.setListener(new VideoFormatFieldListener(this,3));
        codeDialog.show();
    }

    private void getCodeRate() {
        // Runs in the background through RxUtil, and VideoBitrateCallback stores the result with
        // setOriVideoBitrate.
        RxUtil.create(new VideoBitrateCallback(this));
    }

    private void showFrameDialog() {
        if (frameDialog == null) {
            frameDialog = new FormatDialog(mContext);
        }
        frameDialog.setType(3);
        frameDialog.setListener(new VideoFormatFieldListener(this,4));
        frameDialog.show();
    }

    private void showFormatDialog() {
        if (formatDialog == null) {
            formatDialog = new FormatDialog(mContext);
        }
        formatDialog.setType(0);
        formatDialog.setListener(new VideoFormatFieldListener(this,1));
        formatDialog.show();
    }

    private void startConvert() {
        // Checks run in order, and the first missing value shows its hint and stops. The format is
        // not checked because mSelFormat always starts with a default.
        if (TextUtils.isEmpty(mVideoPath)) {
            ToastUtils.showShort(getString(R.string.hint_please_choose_video));
            return;
        }
        if (TextUtils.isEmpty(mNewName)) {
            ToastUtils.showShort(R.string.hint_please_enter_name);
            return;
        }
        if (TextUtils.isEmpty(mSelFbl)) {
            ToastUtils.showShort(R.string.hint_please_set_resolution);
            return;
        }
        if (TextUtils.isEmpty(mSelMl)) {
            ToastUtils.showShort(R.string.hint_please_set_video_bitrate);
            return;
        }
        if (TextUtils.isEmpty(mSelZl)) {
            ToastUtils.showShort(R.string.hint_please_set_video_frame_rate);
            return;
        }
        // The button is disabled before the dialog is built, so further taps cannot start a second
        // conversion.
        mDataBinding.ivConvert.setEnabled(false);
        float b = getFbl();
        int ml = getMl();
        int zl = getZl();
        String format = getFormat();
        // Uses the on-screen preview size, not the source video's size: a 1080×608 view with
        // factor 0.5 gives 540×304.
        int width = (int) (mDataBinding.videoView.getWidth() * b);
        int height = (int) (mDataBinding.videoView.getHeight() * b);
        // The dialog's public fields are all filled before show is called.
        FormatConvDialog formatConvDialog = new FormatConvDialog(mContext);
        formatConvDialog.videoPath = mVideoPath;
        formatConvDialog.newName = mNewName;
        formatConvDialog.format = format;
        formatConvDialog.width = width;
        formatConvDialog.height = height;
        formatConvDialog.ml = ml;
        formatConvDialog.zl = zl;
        formatConvDialog.show();
    }

}
