/*
 * Implements a pay-event callback for one device tab. When the result reports that the user has
 * paid, it reaches the owning DeviceFragment through the listener, swaps the tab icon for its
 * selected form, paints the tab background white and shows the page at the tab's position.
 */
package handlers;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import callbacks.DeviceTabListener;

import flc.ast.R;
import flc.ast.fragment.DeviceFragment;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Pay answer for a paid device tab: once it may be used, the tab shows its page the way
 * {@link DeviceTabListener} shows the first tab's (selected icon, opaque white, its page).
 */
public final class TabPayCallback implements IUserSysEvent.IPayEventCallback {

    public final DeviceTabListener listener;
    public final TabLayout.Tab tab;
    /** The kind the caller passes (1 for the device tabs). */
    public final int type;

    public TabPayCallback(DeviceTabListener listener, TabLayout.Tab tab, int type) {
        this.listener = listener;
        this.tab = tab;
        this.type = type;
    }

    @Override
    public void onPayOk(boolean isPaid) {
        // Unpaid leaves the icon, background and shown page as they are.
        if (!isPaid) {
            return;
        }
        // The icon array and page list come from DeviceFragment's static accessors and are indexed
        // by the tab's position, so both need an entry for every tab.
        DeviceFragment fragment = listener.fragment;
        // The tab must have a custom view containing imgTab and sllTab; otherwise the lookups
        // below fail.
        View tabView = tab.getCustomView();
        ImageView imgTab = tabView.findViewById(R.id.imgTab);
        imgTab.setImageResource(DeviceFragment.getSelIcons(fragment)[tab.getPosition()]);
        StkLinearLayout sllTab = tabView.findViewById(R.id.sllTab);
        sllTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // showHide shows the page at this index and hides every other page in the list.
        FragmentUtils.showHide(tab.getPosition(), DeviceFragment.getFragments(fragment));
    }
}
