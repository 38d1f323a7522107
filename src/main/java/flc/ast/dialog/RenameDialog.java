/*
 * Shows a centred dialog with a text field and two buttons. initView routes both buttons to
 * onClick; confirm closes the dialog and either passes the typed text to the MoveCallback set
 * through setListener or shows a tip when the text is blank.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRenameBinding;

import listener.MoveCallback;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Centred dialog that asks for a new name (without extension) and passes it to the listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called; a valid name confirmed before then is dropped silently.
     */
    private MoveCallback listener;

    public RenameDialog(@NonNull Context context) {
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
            // The dialog closes before the check, so a blank name also dismisses it and the user
            // must reopen it to try again.
            dismiss();
            // A blank name is refused with the same tip as the add dialogs.
            if (!TextUtils.isEmpty(mDataBinding.etDialogRename.getText().toString().trim())) {
                // The text passed on is untrimmed: "  a " passes the check as "a" but is reported
                // as "  a ".
                if (listener != null) listener.onRename(mDataBinding.etDialogRename.getText().toString());
            } else {
                ToastUtils.showShort(R.string.hint_please_input_name);
            }
        }
    }

    public void setListener(MoveCallback listener) {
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
        return R.layout.dialog_rename;
    }
}
