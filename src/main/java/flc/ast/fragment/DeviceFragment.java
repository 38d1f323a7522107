/*
 * Hosts four device-information pages under a TabLayout with custom tab views. initData adds all
 * pages to one container with only the first shown, then builds one tab per title with a custom
 * view. It marks the first tab as selected and attaches a DeviceTabListener built with this
 * fragment. Pages, mIcons and mSelIcons share indices, and the static accessors expose them for
 * that listener. getTabView indexes the four-slot icon array by tab index, so tab_titles may hold
 * no more than four entries.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import callbacks.DeviceTabListener;

import flc.ast.R;
import flc.ast.databinding.FragmentDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;

public class DeviceFragment extends BaseNoModelFragment<FragmentDeviceBinding> {
    private String[] mTitles;
    /**
     * Slot i holds the normal icon for tab i; mSelIcons holds the icon shown when tab i is
     * selected.
     */
    private int[] mIcons = new int[4];
    private int[] mSelIcons = new int[4];
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Static accessors take the fragment instance so code outside it can reach the page list and
     * icon arrays.
     */
    public static List<Fragment> getFragments(DeviceFragment fragment) {
        return fragment.fragments;
    }

    public static int[] getIcons(DeviceFragment fragment) {
        return fragment.mIcons;
    }

    public static int[] getSelIcons(DeviceFragment fragment) {
        return fragment.mSelIcons;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_device;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flDeviceContainer);
    }

    private void setTabData() {
        mTitles = getResources().getStringArray(R.array.tab_titles);

        fragments.add(new HomeTabFragment());
        fragments.add(new DeviceTabFragment());
        fragments.add(new SystemTabFragment());
        fragments.add(new NetworkTabFragment());

        mIcons[0] = R.drawable.selector_device_home;
        mIcons[1] = R.drawable.selector_device_device;
        mIcons[2] = R.drawable.selector_device_system;
        mIcons[3] = R.drawable.selector_device_network;

        mSelIcons[0] = R.drawable.icon_device_home_sel;
        mSelIcons[1] = R.drawable.icon_device_device_sel;
        mSelIcons[2] = R.drawable.icon_device_system_sel;
        mSelIcons[3] = R.drawable.icon_device_network_sel;

        FragmentManager childFragmentMgr = getChildFragmentManager();
        Fragment[] fragmentArray = fragments.toArray(new Fragment[]{});
        // 所有页面加入容器，只显示第一个
        for (int i = 0; i < fragmentArray.length; i++) {
            Fragment fragment = fragmentArray[i];
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                fragment.setArguments(arguments);
            }
            arguments.putInt("args_id", R.id.fragmentDeviceContainer);
            arguments.putBoolean("args_is_hide", i != 0);
            arguments.putBoolean("args_is_add_stack", false);
            arguments.putString("args_tag", null);
        }
        if (childFragmentMgr != null) {
            // Adds all four pages at once with index 0 as the shown one.
            FragmentUtils.add(childFragmentMgr, fragments, R.id.fragmentDeviceContainer, 0);
        }

        // Tabs are created first so getTabCount below equals mTitles.length.
        for (int i = 0; i < mTitles.length; i++) {
            mDataBinding.tlDeviceTab.addTab(mDataBinding.tlDeviceTab.newTab().setText(mTitles[i]));
        }


        for (int i = 0; i < mDataBinding.tlDeviceTab.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tlDeviceTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // Tab 0 starts with its selected icon and opaque white background, while getTabView gave
        // every tab half-transparent white; this assumes at least one title exists.
        View customView = mDataBinding.tlDeviceTab.getTabAt(0).getCustomView();
        ImageView imgTab = customView.findViewById(R.id.imgTab);
        imgTab.setImageResource(mSelIcons[0]);
        StkLinearLayout layout = customView.findViewById(R.id.sllTab);
        layout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        mDataBinding.tlDeviceTab.addOnTabSelectedListener(new DeviceTabListener(this));
    }

    /**
     * Inflates with a null parent, sets the title and normal icon for index, and paints the
     * #80FFFFFF background.
     */
    private View getTabView(int index) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_device, null);
        TextView textView = tabView.findViewById(R.id.tvTab);
        textView.setText(mTitles[index]);
        ImageView imgTab = tabView.findViewById(R.id.imgTab);
        imgTab.setImageResource(mIcons[index]);
        StkLinearLayout layout = tabView.findViewById(R.id.sllTab);
        layout.setBackgroundColor(Color.parseColor("#80FFFFFF"));
        return tabView;
    }

    @Override
    public void initData() {
        // All tab setup happens here rather than in initView.
        setTabData();
    }
}
