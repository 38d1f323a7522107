/*
 * Attached popup whose four entries map to listener calls: tvErase to onDelete, tvRename to
 * onEdit, tvMove to onMove and tvDuplicate to onCopy. Every tap dismisses the popup before the
 * listener runs, and the call is skipped while no listener is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import listener.EditDialogListener;

import flc.ast.R;

/**
 * Attached popup offering delete, rename, move and copy actions for an item.
 */
public class EditDialog extends AttachPopupView implements View.OnClickListener {

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit;
    }

    /**
     * Public and read on each click, so it can be replaced after the popup opens.
     */
    public EditDialogListener listener;

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Click handlers are wired here, after super.onCreate, when the inflated layout's views
        // can be found.
        findViewById(R.id.tvErase).setOnClickListener(this);
        findViewById(R.id.tvRename).setOnClickListener(this);
        findViewById(R.id.tvMove).setOnClickListener(this);
        findViewById(R.id.tvDuplicate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvErase) {
            dismiss();
            if (listener != null) listener.onDelete();
        } else if (id == R.id.tvRename) {
            dismiss();
            if (listener != null) listener.onEdit();
        } else if (id == R.id.tvMove) {
            dismiss();
            if (listener != null) listener.onMove();
        } else if (id == R.id.tvDuplicate) {
            dismiss();
            if (listener != null) listener.onCopy();
        }
    }
}
