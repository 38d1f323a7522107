/*
 * Centered dialog that asks for a new file name and applies it to a VideoFormatActivity. On
 * confirm with non-blank input, it reaches the activity through the listener, shows the name in
 * the activity's tvFileName and stores it with VideoFormatActivity.setNewName. Blank input shows a
 * toast, and cancel or an outside tap just closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.fileselect.VideoFormatFieldListener;

import com.blankj.utilcode.util.ToastUtils;

import listener.FileNameListener;

import flc.ast.R;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.databinding.DialogFileNameBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FileNameDialog extends BaseSmartDialog<DialogFileNameBinding> implements View.OnClickListener {

    /**
     * Must be a VideoFormatFieldListener when confirm is pressed with a name, because onClick
     * casts it to that type to reach its activity field; any other type makes the cast throw
     * ClassCastException.
     */
    private FileNameListener listener;

    public FileNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDialogConfirm.setOnClickListener(this);
        mDataBinding.tvDialogCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDialogCancel) {
            dismiss();
        } else if (id == R.id.tvDialogConfirm) {
            dismiss();
            if (!TextUtils.isEmpty(mDataBinding.etDialogFileName.getText().toString().trim())) {
                if (listener != null) {
                    // The untrimmed text is used, so any surrounding spaces stay in the name.
                    String name = mDataBinding.etDialogFileName.getText().toString();
                    VideoFormatActivity activity = ((VideoFormatFieldListener) listener).activity;
                    activity.mDataBinding.tvFileName.setText(name);
                    VideoFormatActivity.setNewName(activity, name);
                }
            } else {
                ToastUtils.showShort(R.string.hint_please_input_name);
            }
        }
    }

    public void setListener(FileNameListener listener) {
        this.listener = listener;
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
        return R.layout.dialog_file_name;
    }
}
