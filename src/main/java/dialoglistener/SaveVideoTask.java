/*
 * doBackground's one emitted value decides accept's message: a path gives the success toast with
 * that path, null the failure toast, and the dialog closes either way.
 */
package dialoglistener;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.dialog.FormatConvDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/**
 * Saves a converted video to public storage (the Movies folder) as newName.format, the dialog's
 * chosen format suffix, in the background; then says where, or that it failed, and closes the
 * dialog.
 */
public final class SaveVideoTask implements RxUtil.Callback {
    public final FormatConvDialog dialog;
    public final String newName;
    public final String outputPath;

    public SaveVideoTask(FormatConvDialog dialog, String newName, String outputPath) {
        this.dialog = dialog;
        this.newName = newName;
        this.outputPath = outputPath;
    }

    /**
     * Emits the saved file's path, or null when the copy failed.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Example: newName clip and format mp4 give clip.mp4 in Movies; the dialog's format is
        // read when the save runs.
        File dest = new File(dir, newName + "." + dialog.format);
        // The converted file at outputPath is only copied; it stays where it is.
        if (FileUtils.copy(new File(outputPath), dest)) {
            // Asks the media scanner to index the copy, so media apps can list it.
            FileUtils.notifySystemToScan(dest);
            emitter.onNext(dest.getAbsolutePath());
        } else {
            emitter.onNext(null);
        }
    }

    @Override
    public void accept(Object savedPath) {
        if (savedPath != null) {
            ToastUtils.showShort(R.string.format_conv_success, savedPath);
        } else {
            ToastUtils.showShort(R.string.format_conv_fail);
        }
        // Dismissed in both branches, after the toast.
        dialog.dismiss();
    }
}
