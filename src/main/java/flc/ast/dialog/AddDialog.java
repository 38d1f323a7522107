package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import listener.AddDialogListener;

/**
 * Attached popup offering five add actions. Each click closes the popup and forwards to the
 * listener.
 */
public class AddDialog extends AttachPopupView implements View.OnClickListener {

    public AddDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131492956;
    }

    public AddDialogListener listener;

    public void setListener(AddDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These five ids must match the branches in onClick. An id registered here without a
        // branch would do nothing when tapped.
        findViewById(2131297856).setOnClickListener(this);
        findViewById(2131297857).setOnClickListener(this);
        findViewById(2131297971).setOnClickListener(this);
        findViewById(2131297902).setOnClickListener(this);
        findViewById(2131297930).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch dismisses before calling the listener, so the popup is already closing when
        // the listener acts. With no listener, a tap only closes it.
        if (id == 2131297902) {
            dismiss();
            if (listener != null) listener.onImportMedia();
        } else if (id == 2131297856) {
            dismiss();
            if (listener != null) listener.onNewFolder();
        } else if (id == 2131297857) {
            dismiss();
            if (listener != null) listener.onNewText();
        } else if (id == 2131297930) {
            dismiss();
            if (listener != null) listener.onPaste();
        } else if (id == 2131297971) {
            dismiss();
            if (listener != null) listener.onBackToRoot();
        }
    }
}
