// Stand-in for the stark video-editor library's VideoExtractAudioActivity: the extract-audio
// screen; TaggedCallback kind 7 reports the extraction's progress and result to it.
package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

import flc.ast.R;

public class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {
    /** Intent extra: true when the caller wants the extracted audio back as a result. */
    public static final String EXTRA_HAS_REQ_RET = "has_req_ret";

    /** Whether the caller waits for a result (then the player opens for result). */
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
}
