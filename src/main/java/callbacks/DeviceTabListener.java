/*
 * Switches the device screen's pages as tabs change. Selecting tab 0 styles it and shows its
 * fragment at once. Any other tab first goes through a paid or free-use check. Unselecting a tab
 * restores its normal icon and a half-transparent white background.
 */
package callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.DeviceFragment;

import handlers.TabPayCallback;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * {@link TabLayout.OnTabSelectedListener}：设备 Tab 监听器。
 */
public final class DeviceTabListener implements TabLayout.OnTabSelectedListener {

    public final DeviceFragment fragment;

    public DeviceTabListener(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 非首个 Tab 需要先通过付费/免费次数校验
        if (tab.getPosition() != 0) {
            // The key is built per tab, so position 2 gives "fragment_home_key2", and one use is
            // requested per selection; the return skips the styling and page switch below for
            // these tabs.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(fragment.getActivity(), "fragment_home_key" + tab.getPosition(), 1, new TabPayCallback(this, tab, 1));
            return;
        }
        View tabView = tab.getCustomView();
        ImageView imgTab = tabView.findViewById(R.id.imgTab);
        // The tab position indexes both icon arrays and the fragment list, so each must hold an
        // entry for every tab position.
        imgTab.setImageResource(DeviceFragment.getSelIcons(fragment)[tab.getPosition()]);
        StkLinearLayout sllTab = tabView.findViewById(R.id.sllTab);
        sllTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        FragmentUtils.showHide(tab.getPosition(), DeviceFragment.getFragments(fragment));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        ImageView imgTab = tabView.findViewById(R.id.imgTab);
        imgTab.setImageResource(DeviceFragment.getIcons(fragment)[tab.getPosition()]);
        StkLinearLayout sllTab = tabView.findViewById(R.id.sllTab);
        sllTab.setBackgroundColor(Color.parseColor("#80FFFFFF"));
    }
}
