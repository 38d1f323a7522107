package app.fileselect;

import flc.ast.activity.VideoFormatActivity;

import listener.FileNameListener;
import listener.OptionSelectListener;

/**
 * One listener per option field of VideoFormatActivity, chosen by type.
 */
public final class VideoFormatFieldListener implements FileNameListener, OptionSelectListener {
    public final int type;
    public final VideoFormatActivity activity;

    public VideoFormatFieldListener(VideoFormatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(String option) {
        // Type 1 is format, 2 resolution, 4 frame rate, and any other value (3) bitrate. Each case
        // sets both the label and the stored selection, so the shown text and the value always
        // match.
        switch (this.type) {
            case 1:
                activity.mDataBinding.tvFormat.setText(option);
                VideoFormatActivity.setSelFormat(activity, option);
                return;
            case 2:
                activity.mDataBinding.tvResolution.setText(option);
                VideoFormatActivity.setSelFbl(activity, option);
                return;
            case 4:
                activity.mDataBinding.tvFrameRate.setText(option);
                VideoFormatActivity.setSelZl(activity, option);
                return;
            default:
                activity.mDataBinding.tvBitrate.setText(option);
                VideoFormatActivity.setSelMl(activity, option);
                return;
        }
    }
}
