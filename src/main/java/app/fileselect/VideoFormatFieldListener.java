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

    public VideoFormatFieldListener(VideoFormatActivity videoFormatActivity, int i) {
        this.type = i;
        this.activity = videoFormatActivity;
    }

    @Override
    public void onOptionSelected(String str) {
        // Type 1 is format, 2 resolution, 4 frame rate, and any other value (3) bitrate. Each case
        // sets both the label and the stored selection, so the shown text and the value always
        // match.
        switch (this.type) {
            case 1:
                VideoFormatActivity videoFormatActivity = this.activity;
                videoFormatActivity.mDataBinding.tvFormat.setText(str);
                VideoFormatActivity.setSelFormat(videoFormatActivity, str);
                return;
            case 2:
                VideoFormatActivity videoFormatActivity2 = this.activity;
                videoFormatActivity2.mDataBinding.tvResolution.setText(str);
                VideoFormatActivity.setSelFbl(videoFormatActivity2, str);
                return;
            case 4:
                VideoFormatActivity videoFormatActivity3 = this.activity;
                videoFormatActivity3.mDataBinding.tvFrameRate.setText(str);
                VideoFormatActivity.setSelZl(videoFormatActivity3, str);
                return;
            default:
                VideoFormatActivity videoFormatActivity4 = this.activity;
                videoFormatActivity4.mDataBinding.tvBitrate.setText(str);
                VideoFormatActivity.setSelMl(videoFormatActivity4, str);
                return;
        }
    }
}
