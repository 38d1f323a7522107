/*
 * Centered dialog that asks for a folder name and hands it to an AddFolderListener; tapping
 * outside it cancels it. Cancel only closes the dialog, while confirm closes it and then either
 * passes the text on or shows a toast when the field is blank.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import listener.AddFolderListener;

import flc.ast.R;
import flc.ast.databinding.DialogAddFolderBinding;

import stark.common.basic.base.BaseSmartDialog;

public class AddFolderDialog extends BaseSmartDialog<DialogAddFolderBinding> implements View.OnClickListener {

    private AddFolderListener listener;

    public AddFolderDialog(@NonNull Context context) {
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
            // The dialog closes before the input is checked, so a blank name closes it with a
            // toast rather than leaving it open for another try.
            dismiss();
            if (!TextUtils.isEmpty(mDataBinding.etDialogAddFolder.getText().toString().trim())) {
                // The check uses the trimmed text but the listener gets it untrimmed: " Docs "
                // passes the check and arrives as " Docs ".
                if (listener != null) listener.onCreateFolder(mDataBinding.etDialogAddFolder.getText().toString());
            } else {
                ToastUtils.showShort(R.string.hint_please_input_name);
            }
        }
    }

    public void setListener(AddFolderListener listener) {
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
        return R.layout.dialog_add_folder;
    }
}
