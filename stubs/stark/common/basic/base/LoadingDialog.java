// Part of the stand-in for the stark basic library's base classes: the loading dialog behind
// BaseNoModelActivity/BaseNoModelFragment.showDialog.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinning progress bar and a message, shown while work runs.
 */
final class LoadingDialog extends Dialog {

    private final TextView mMessageView;

    LoadingDialog(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setPadding(padding, 0, 0, 0);
        layout.addView(mMessageView);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows {@code message} next to the progress bar.
     */
    void setMessage(String message) {
        mMessageView.setText(message);
    }
}
