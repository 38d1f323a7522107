/*
 * Shows the running device's build type, Android release and API level, set once in initView;
 * initData has nothing to load.
 */
package flc.ast.fragment;

import android.os.Build;

import flc.ast.R;
import flc.ast.databinding.FragmentSystemTabBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class SystemTabFragment extends BaseNoModelFragment<FragmentSystemTabBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_system_tab;
    }

    @Override
    public void initView() {
        mDataBinding.tvBuildType.setText(Build.TYPE);

        mDataBinding.tvAndroidVersion.setText(Build.VERSION.RELEASE + "");
        // The empty-string concatenation passes text, because setText with a bare int would be
        // read as a string resource id.
        mDataBinding.tvApiLevel.setText(Build.VERSION.SDK_INT + "");

    }

    @Override
    public void initData() {

    }
}
