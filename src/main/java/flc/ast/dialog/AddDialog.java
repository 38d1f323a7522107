/*
 * Shows an XPopup attached popup with five actions: import, new folder, new text, paste and back
 * to storage root. Each tap first dismisses the popup and then forwards the choice to the
 * AddDialogListener, if one has been set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import listener.AddDialogListener;

import flc.ast.R;

public class AddDialog extends AttachPopupView implements View.OnClickListener {

    public AddDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add;
    }

    /**
     * It may be null or set after the popup is shown, because it is read only inside onClick and
     * every call checks it for null first.
     */
    public AddDialogListener listener;

    public void setListener(AddDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tvAddFolder).setOnClickListener(this);
        findViewById(R.id.tvAddText).setOnClickListener(this);
        findViewById(R.id.tvStorageRoot).setOnClickListener(this);
        findViewById(R.id.tvImport).setOnClickListener(this);
        findViewById(R.id.tvPaste).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on any other view falls through every branch and neither dismisses the popup nor
        // notifies the listener.
        int id = v.getId();
        if (id == R.id.tvImport) {
            dismiss();
            if (listener != null) listener.onImportMedia();
        } else if (id == R.id.tvAddFolder) {
            dismiss();
            if (listener != null) listener.onNewFolder();
        } else if (id == R.id.tvAddText) {
            dismiss();
            if (listener != null) listener.onNewText();
        } else if (id == R.id.tvPaste) {
            dismiss();
            if (listener != null) listener.onPaste();
        } else if (id == R.id.tvStorageRoot) {
            dismiss();
            if (listener != null) listener.onBackToRoot();
        }
    }
}
