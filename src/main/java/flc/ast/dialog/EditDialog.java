package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import listener.EditDialogListener;

/**
 * Attached popup offering delete, rename, move and copy actions for an item.
 */
public class EditDialog extends AttachPopupView implements View.OnClickListener {

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131492971;
    }

    public EditDialogListener listener;

    public void setListener(EditDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The registered ids must match the onClick branches one for one.
        findViewById(2131297884).setOnClickListener(this);
        findViewById(2131297949).setOnClickListener(this);
        findViewById(2131297914).setOnClickListener(this);
        findViewById(2131297879).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131297884) {
            // Each action dismisses first and then notifies the listener. Without a listener, a
            // tap only closes the popup.
            dismiss();
            if (listener != null) listener.onDelete();
        } else if (id == 2131297949) {
            dismiss();
            if (listener != null) listener.onEdit();
        } else if (id == 2131297914) {
            dismiss();
            if (listener != null) listener.onMove();
        } else if (id == 2131297879) {
            dismiss();
            if (listener != null) listener.onCopy();
        }
    }
}
