// Stand-in for XPopup's entry class (com.lxj:xpopup): its Builder configures a popup view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * {@code new XPopup.Builder(context).atView(v).popupPosition(p).asCustom(popup).show()}.
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects a popup's settings and hands them to the popup in {@link #asCustom}.
     */
    public static class Builder {

        private final PopupInfo mInfo = new PopupInfo();

        public Builder(Context context) {
            // Nothing to keep: the popup shows with the context it was built with.
        }

        /** The view the popup opens next to. */
        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        /** The side of the anchor the popup opens on. */
        public Builder popupPosition(PopupPosition position) {
            mInfo.popupPosition = position;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            mInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Whether the popup's views are dropped on dismiss, to be built anew on the next show. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            mInfo.isDestroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /**
         * Gives the settings to {@code popup} and returns it, ready to show.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = mInfo;
            return popup;
        }
    }
}
