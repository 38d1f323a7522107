/*
 * Centered dialog that collects a name for a new text item and reports it through an
 * AddTextListener; an outside tap also closes it. Cancel just dismisses, while confirm dismisses
 * and then reports the name or, when it is blank, shows a toast.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import listener.AddTextListener;

import flc.ast.R;
import flc.ast.databinding.DialogAddTextBinding;

import stark.common.basic.base.BaseSmartDialog;

public class AddTextDialog extends BaseSmartDialog<DialogAddTextBinding> implements View.OnClickListener {

    private AddTextListener listener;

    public AddTextDialog(@NonNull Context context) {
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
            // Blank means empty after trim, so "   " gives the toast, while " note" is passed to
            // onCreateText with its leading space kept.
            if (!TextUtils.isEmpty(mDataBinding.etDialogAddText.getText().toString().trim())) {
                // With no listener set, a valid name is dropped silently.
                if (listener != null) listener.onCreateText(mDataBinding.etDialogAddText.getText().toString());
            } else {
                ToastUtils.showShort(R.string.hint_please_input_name);
            }
        }
    }

    public void setListener(AddTextListener listener) {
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
        return R.layout.dialog_add_text;
    }
}
