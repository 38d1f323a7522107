// Stand-in for the stark video-editor library's VideoGifActivity: the video-to-gif screen;
// TaggedCallback reports the gif job's progress and result to it.
package com.stark.ve.gif;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.base.BaseNoModelActivity;

import flc.ast.R;

public class VideoGifActivity extends BaseNoModelActivity<ViewDataBinding> {
    /** Intent extra: true when the caller wants the gif back as a result. */
    public static final String EXTRA_HAS_REQ_RET = "has_req_ret";

    /** Whether the caller waits for a result (then the gif viewer opens for result). */
    public boolean hasReqRet;

    @Override
    protected int onCreate() {
        // layout/activity_ve_video_edit, as ve.layout.registry.LayoutIds registers it
        return R.layout.activity_ve_video_edit;
    }

    @Override
    protected void initView() {
        // The layout has no views to set up: the job's state shows in the progress dialog.
    }

    @Override
    protected void initData() {
        hasReqRet = getIntent().getBooleanExtra(EXTRA_HAS_REQ_RET, false);
    }

    /**
     * The job failed: closes the progress dialog and shows {@code message}.
     */
    public void onEditFailure(String error, String message) {
        dismissDialog();
        ToastUtils.showShort(message);
    }

    /**
     * Shows the job's progress, in percent, in the progress dialog.
     */
    public void onEditProgress(int progress) {
        showDialog(progress + "%");
    }
}
