/*
 * initView adds all three fragments once, and every switch after that only shows one and hides the
 * others, so each tab keeps its state while hidden. An index from 0 to 2 picks the same entry in
 * the fragments list, the tab buttons and their selected flags.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DeviceFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PlayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: holds the three tabs (files, cast, device) in one container and shows the one
 * whose button was tapped.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The order is the tab index: 0 files, 1 cast, 2 device.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        fragments.add(new HomeFragment());
        fragments.add(new PlayFragment());
        fragments.add(new DeviceFragment());
        // The last argument shows fragment 0 at start; the other two are added hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.flHomeContainer, 0);
        mDataBinding.tvHomeTab.setOnClickListener(this);
        mDataBinding.tvCastTab.setOnClickListener(this);
        mDataBinding.tvDeviceTab.setOnClickListener(this);
        // Needed because add sets only the fragments, not the buttons' selected state.
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeTab) {
            selectTab(0);
        } else if (id == R.id.tvCastTab) {
            selectTab(1);
        } else if (id == R.id.tvDeviceTab) {
            selectTab(2);
        }
    }

    private void selectTab(int index) {
        // Shows the fragment at index and hides the rest; only 0, 1 or 2 are passed here.
        FragmentUtils.showHide(index, fragments);
        // Exactly one button is marked selected, the one whose fragment is shown.
        mDataBinding.tvHomeTab.setSelected(index == 0);
        mDataBinding.tvCastTab.setSelected(index == 1);
        mDataBinding.tvDeviceTab.setSelected(index == 2);
    }
}
