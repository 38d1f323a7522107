/*
 * Popup attached to a view that offers five sort choices. Each click dismisses it and passes a
 * numeric order code plus the matching localized label to an ActionCallback. The callback can be
 * assigned through the public field or setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;

import listener.ActionCallback;

public class SortDialog extends AttachPopupView implements View.OnClickListener {
    /**
     * Public and nullable; with no listener a click only dismisses the popup.
     */
    public ActionCallback listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sort;
    }

    public SortDialog(Context context) {
        super(context);
    }

    /**
     * Makes this popup the click handler for each of the five labels once the popup is created.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.tvDateSort).setOnClickListener(this);
        findViewById(R.id.tvExtraSort).setOnClickListener(this);
        findViewById(R.id.tvSizeSort).setOnClickListener(this);
        findViewById(R.id.tvTypeSort).setOnClickListener(this);
        findViewById(R.id.tvNameSort).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Each label reports the order the sorters read for it: date 2, extra 0 (listing order),
        // size 3, type 4 (also size) and name 1. The popup is dismissed before the callback runs,
        // and nothing is reported without a listener.
        if (id == R.id.tvDateSort) {
            dismiss();
            if (listener != null) {
                listener.onSortSelected(2, getContext().getString(R.string.date_sort));
            }
        } else if (id == R.id.tvExtraSort) {
            dismiss();
            if (listener != null) {
                listener.onSortSelected(0, getContext().getString(R.string.extra_sort));
            }
        } else if (id == R.id.tvSizeSort) {
            dismiss();
            if (listener != null) {
                listener.onSortSelected(3, getContext().getString(R.string.size_sort));
            }
        } else if (id == R.id.tvTypeSort) {
            dismiss();
            if (listener != null) {
                listener.onSortSelected(4, getContext().getString(R.string.type_sort));
            }
        } else if (id == R.id.tvNameSort) {
            dismiss();
            if (listener != null) {
                listener.onSortSelected(1, getContext().getString(R.string.name_sort));
            }
        }
    }

    /**
     * Same effect as assigning the public field; replaces any earlier callback.
     */
    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }
}
