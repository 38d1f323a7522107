// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup): a popup opened next to an anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Opens next to the view given to XPopup.Builder.atView, on the side popupPosition names
 * (below it when none is named).
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void showWindow(PopupWindow window) {
        View anchor = popupInfo.atView;
        // With no position set this always opens below; XPopup's attach popup instead opens above
        // when the anchor has more room above it than below.
        PopupPosition position = popupInfo.popupPosition == null ? PopupPosition.Bottom : popupInfo.popupPosition;
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        switch (position) {
            case Left:
                window.showAsDropDown(anchor, -width, -anchor.getHeight());
                break;
            case Right:
                window.showAsDropDown(anchor, anchor.getWidth(), -anchor.getHeight());
                break;
            case Top:
                window.showAsDropDown(anchor, 0, -anchor.getHeight() - height);
                break;
            default:
                window.showAsDropDown(anchor);
                break;
        }
    }
}
