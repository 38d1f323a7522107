/*
 * Shows Wi-Fi and mobile data status when the view is initialised: access labels, the Wi-Fi IP,
 * mobile connection state, the SSID of the current Wi-Fi and an IP address. initData does nothing.
 */
package flc.ast.fragment;

import helper.PathHelper;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.databinding.FragmentNetworkTabBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.NetUtil;

public class NetworkTabFragment extends BaseNoModelFragment<FragmentNetworkTabBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_network_tab;
    }

    @Override
    public void initView() {
        //判断是否接入wifi
        mDataBinding.tvWifiAccess.setText(NetUtil.isWIFIConnected(mContext) ? getString(R.string.access) : getString(R.string.no_access));
        //wifi的IP
        mDataBinding.tvWifiIp.setText(NetUtil.getIpAddressString());
        //判断移动数据是否开启
        mDataBinding.tvMobileAccess.setText(NetUtil.isMobileConnected(mContext) ? getString(R.string.access) : getString(R.string.no_access));
        //移动网络状态
        mDataBinding.tvMobileState.setText(NetUtil.isMobileConnected(mContext) ? getString(R.string.connected) : getString(R.string.disconnected));
        //wifi名称
        TextView wifiNameView = mDataBinding.tvWifiName;
        // wifiName stays empty when the manager, connection info or SSID is missing.
        WifiManager wifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService("wifi");
        String wifiName = "";
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                String ssid = connectionInfo.getSSID();
                if (!TextUtils.isEmpty(ssid)) {
                    // SSID带引号时去掉首尾引号
                    wifiName = ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"'
                            ? PathHelper.trimEnds(ssid, 1, 1) : ssid;
                }
            }
        }
        wifiNameView.setText(wifiName);
        //移动数据的公网IP
        mDataBinding.tvMobileIp.setText(TextUtils.isEmpty(NetworkUtils.getIPAddress(true)) ? getString(R.string.tips2) : NetworkUtils.getIPAddress(true));
    }

    @Override
    public void initData() {

    }
}
