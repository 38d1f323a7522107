// Stand-in for XPopup's PopupPosition (com.lxj:xpopup): where a popup sits next to its anchor.
package com.lxj.xpopup.enums;

/**
 * Side of the anchor view a popup opens on.
 */
public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
