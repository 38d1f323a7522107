/*
 * Each method switches on kind and does nothing for any other kind; for kind 5 the target must be
 * a FormatConvDialog, since every branch casts it. A failure toasts and closes the dialog here,
 * while success leaves closing to the save step.
 */
package com.stark.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogFormatConvBinding;
import flc.ast.dialog.FormatConvDialog;

/**
 * Receives a job's progress and result on the main thread. kind picks the target: 5 a
 * FormatConvDialog (the bar and percentage follow the conversion; success saves the converted
 * video, failure says so and closes the dialog).
 */
public final class ResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * @param progress the share done, from 0 to 1
     */
    public void onProgress(float progress) {
        switch (kind) {
            case 5:
                DialogFormatConvBinding binding = ((FormatConvDialog) target).mDataBinding;
                // The cast truncates: 0.456 gives 45, 1.0 gives 100.
                int percent = (int) (progress * 100);
                binding.pbFormatConv.setProgress(percent);
                // The label shows the same integer as the bar, such as 45%.
                binding.tvDialogFormatProgress.setText(percent + "%");
                break;
        }
    }

    public void onSuccess(String outPath) {
        switch (kind) {
            case 5:
                FormatConvDialog dialog = (FormatConvDialog) target;
                // Passes the converted file and the dialog's newName to the dialog's save step;
                // the dialog is not dismissed here.
                FormatConvDialog.saveVideoFor(dialog, outPath, dialog.newName);
                break;
        }
    }

    public void onFailure() {
        switch (kind) {
            case 5:
                // The toast shows first, then the dialog closes, and nothing is saved.
                ToastUtils.showShort(R.string.format_conv_fail);
                ((FormatConvDialog) target).dismiss();
                break;
        }
    }
}
