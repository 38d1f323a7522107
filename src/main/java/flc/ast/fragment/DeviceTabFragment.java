/*
 * Fills a page with device identity values from Build and DeviceInfoUtil, the device IP and a
 * network type label. The label is worked out in two stages. First a numeric code is chosen from
 * the ethernet state, or from the active network when ethernet is not up. That code is then mapped
 * to a constant name. Everything runs in initData; initView does nothing.
 */
package flc.ast.fragment;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.databinding.FragmentDeviceTabBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;

public class DeviceTabFragment extends BaseNoModelFragment<FragmentDeviceTabBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_device_tab;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mDataBinding.tvBrand.setText(DeviceInfoUtil.getDeviceBrand());
        mDataBinding.tvModel.setText(Build.MODEL);
        mDataBinding.tvManufacturer.setText(Build.MANUFACTURER);
        mDataBinding.tvDevice.setText(Build.DEVICE);
        mDataBinding.tvBoard.setText(DeviceInfoUtil.getDeviceBoard());
        mDataBinding.tvBuildType.setText(Build.TYPE);
        // The brand is written to a second field as well as tvBrand.
        mDataBinding.tvBrandName.setText(DeviceInfoUtil.getDeviceBrand());
        mDataBinding.tvDeviceId.setText(DeviceInfoUtil.getDeviceId());
        mDataBinding.tvSerial.setText(DeviceInfoUtil.getDeviceSerial());
        // The argument true asks for an IPv4 address; an empty result shows the tips5 text
        // instead.
        mDataBinding.tvIpAddress.setText(TextUtils.isEmpty(NetworkUtils.getIPAddress(true)) ? getString(R.string.tips5) : NetworkUtils.getIPAddress(true));
        mDataBinding.tvFingerprint.setText(Build.FINGERPRINT);

        TextView networkTypeView = mDataBinding.tvNetworkType;
        // 1:以太网 2:wifi 3:5G 4:4G 5:3G 6:2G 7:未知 8:无网络
        int networkType = 1;
        // The value stays 1 only if the ethernet network info reports connected or connecting. A
        // missing manager, info or state, or any other state, falls through to the active network
        // check.
        ConnectivityManager ethernetManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
        NetworkInfo ethernetInfo;
        NetworkInfo.State state;
        if (ethernetManager == null || (ethernetInfo = ethernetManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)) == null
                || (state = ethernetInfo.getState()) == null
                || state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
            // The connectivity service is looked up again; a missing service, no active network or
            // one that is not available gives code 8.
            ConnectivityManager activeManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
            NetworkInfo info;
            if (activeManager == null) {
                info = null;
            } else {
                info = activeManager.getActiveNetworkInfo();
            }
            if (info != null && info.isAvailable()) {
                // Wi-Fi gives 2 and mobile is graded by subtype. Any other type stays 7.
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = 2;
                } else {
                    int type = info.getType();
                    networkType = 7;
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile subtypes are graded as follows: GPRS, EDGE, CDMA, 1xRTT, iDEN and
                        // GSM give 6, the UMTS, EVDO, HSPA-family, eHRPD and TD-SCDMA group gives
                        // 5, LTE and IWLAN give 4, and NR gives 3. Example: an active LTE
                        // connection gives 4, shown as NETWORK_4G.
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                networkType = 6;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                networkType = 5;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                networkType = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                networkType = 3;
                                break;
                            default: {
                                // An unlisted subtype still counts as 3G (5) if its name is
                                // TD-SCDMA, WCDMA or CDMA2000, ignoring case; otherwise the code
                                // stays 7.
                                String subtypeName = info.getSubtypeName();
                                if (!subtypeName.equalsIgnoreCase("TD-SCDMA")
                                        && !subtypeName.equalsIgnoreCase("WCDMA")
                                        && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                                    break;
                                }
                                networkType = 5;
                                break;
                            }
                        }
                    }
                }
            } else {
                networkType = 8;
            }
        }
        String networkTypeName;
        // Every path above leaves a code from 1 to 8, so the default branch is not reached; throw
        // null would raise a NullPointerException.
        switch (networkType) {
            case 1:
                networkTypeName = "NETWORK_ETHERNET";
                break;
            case 2:
                networkTypeName = "NETWORK_WIFI";
                break;
            case 3:
                networkTypeName = "NETWORK_5G";
                break;
            case 4:
                networkTypeName = "NETWORK_4G";
                break;
            case 5:
                networkTypeName = "NETWORK_3G";
                break;
            case 6:
                networkTypeName = "NETWORK_2G";
                break;
            case 7:
                networkTypeName = "NETWORK_UNKNOWN";
                break;
            case 8:
                networkTypeName = "NETWORK_NO";
                break;
            default:
                throw null;
        }
        networkTypeView.setText(networkTypeName);
    }
}
