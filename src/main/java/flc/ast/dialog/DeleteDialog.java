/*
 * Shows a centred two-button confirmation. initView routes both buttons to onClick, which tells
 * them apart by view id, and only the confirm path calls the DeleteCallback that a caller must
 * register through setListener before the user taps.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;

import listener.DeleteCallback;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Centred dialog that asks to confirm a delete and tells the listener when confirmed.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called; a confirm before then only closes the dialog.
     */
    private DeleteCallback listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // Both buttons share this one handler, so onClick must compare ids rather than rely on
        // separate listeners.
        mDataBinding.tvDialogConfirm.setOnClickListener(this);
        mDataBinding.tvDialogCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel only closes; confirm closes and then reports the delete.
        if (id == R.id.tvDialogCancel) {
            dismiss();
        } else if (id == R.id.tvDialogConfirm) {
            // The dialog is dismissed before the callback runs, so a listener that opens further
            // UI does not stack it on top of this dialog.
            dismiss();
            if (listener != null) listener.onDelete();
        }
    }

    public void setListener(DeleteCallback listener) {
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
        return R.layout.dialog_delete;
    }
}
