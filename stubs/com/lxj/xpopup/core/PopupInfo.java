// Stand-in for XPopup's PopupInfo (com.lxj:xpopup): the settings XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup's anchor, side, shadow and dismiss settings.
 */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
}
