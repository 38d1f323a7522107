/*
 * Dialog that starts a video re-encode as soon as its view is built. initView calls comVideo,
 * which hands the source path, width, height and the two int settings ml and zl to
 * EpEditor.videoCompress, together with a CompressCallback that carries the output path, a handler
 * holder and a ResultCallback on this dialog. saveVideoFor gives other classes access to the
 * private saveVideo, which runs a SaveVideoTask through RxUtil.
 */
package flc.ast.dialog;

import ve.layout.registry.ThreadHelper;

import handler.HandlerHolder;

import compress.CompressCallback;

import VideoHandle.EpEditor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.usersysui.lib.base.ResultCallback;

import dialoglistener.SaveVideoTask;
import listener.FormatConvListener;

import flc.ast.R;
import flc.ast.databinding.DialogFormatConvBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class FormatConvDialog extends BaseSmartDialog<DialogFormatConvBinding> implements View.OnClickListener {

    private FormatConvListener listener;

    /**
     * videoPath, width, height, ml, zl (the frame rate) and format must be set before the dialog
     * builds its view, because initView reads them right away.
     */
    public String videoPath;
    public int width;
    public int height;
    public int ml;
    public int zl;
    public String format;
    /**
     * comVideo also reads this field to name the output; if it is left null, string concatenation
     * yields a name that starts with "null".
     */
    public String newName;

    public FormatConvDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        comVideo();
    }

    // Compresses the video into a newly generated work file path, in the chosen format's container.
    private void comVideo() {
        HandlerHolder handlerHolder = ThreadHelper.helper;
        ResultCallback resultCallback = new ResultCallback(this, 5);
        // For newName "clip" and format "mp4", the name handed to WorkPathUtil is "clip.mp4".
        String outPath = WorkPathUtil.generateVideoFilePath(newName + "." + format);
        EpEditor.videoCompress(videoPath, outPath, width, height, ml, zl, new CompressCallback(2, outPath, handlerHolder, resultCallback));
    }

    public void setListener(FormatConvListener listener) {
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_conv;
    }

    @Override
    public void onClick(View v) {

    }

    private void saveVideo(String outputPath, String newName) {
        RxUtil.create(new SaveVideoTask(this, newName, outputPath));
    }

    /**
     * Static, so code outside the class can reach the private saveVideo when it holds a dialog
     * instance.
     */
    public static void saveVideoFor(FormatConvDialog formatConvDialog, String outputPath, String newName) {
        formatConvDialog.saveVideo(outputPath, newName);
    }
}
