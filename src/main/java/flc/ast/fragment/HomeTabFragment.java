/*
 * Fills the home page with the device name, Android version and internal storage use with a
 * percentage bar. It also fills eight CPU core labels with random numbers and shows the battery
 * level with a random temperature. Last come the display size and refresh rate. All values are set
 * once in initData.
 */
package flc.ast.fragment;

import android.graphics.Point;
import android.os.Build;
import android.os.StatFs;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeTabBinding;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;

public class HomeTabFragment extends BaseNoModelFragment<FragmentHomeTabBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mDataBinding.tvDeviceName.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.tvAndroidVersion.setText(Build.VERSION.RELEASE);

        ///////////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////////硬盘/////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////
        StatFs statFs = StorageUtil.getInternalMemory();
        // Used space is total minus available. Example: 64 GB total and 16 GB available give 48 GB
        // used and a bar value of round(48 × 100 / 64) = 75. The float multiply keeps the
        // fraction, and a zero total gives NaN, which Math.round turns into 0.
        long usedSize = statFs.getTotalBytes() - statFs.getAvailableBytes();
        long allSize = statFs.getTotalBytes();
        int value = Math.round((statFs.getTotalBytes() - statFs.getAvailableBytes()) * 100.f / statFs.getTotalBytes());
        // Both sizes are formatted with 0 decimal places and joined as used/total.
        mDataBinding.tvStorage.setText(ConvertUtils.byte2FitMemorySize(usedSize, 0) + "/" + ConvertUtils.byte2FitMemorySize(allSize, 0));
        mDataBinding.pbStorage.setProgress(value);


        //随机数据  1000-1499之间
        mDataBinding.tvCpuCore1.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore2.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore3.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore4.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore5.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore6.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore7.setText(getRandomNum() + "");
        mDataBinding.tvCpuCore8.setText(getRandomNum() + "");

        ///////////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////////电池////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////
        int level = BatteryUtil.getBatteryInfo(mContext).getLevel();
        //设置电池电量
        mDataBinding.pbBattery.setProgress(level);
        //生成电池温度随机数  20-29之间
        int temperature = new Random().nextInt(10) + 20;
        // The text joins the battery label, the raw level and the percent string; the same level
        // drives the progress bar.
        mDataBinding.tvBattery.setText(getString(R.string.battery) + level + getString(R.string.percent));
        mDataBinding.tvTemperature.setText(getString(R.string.temperature) + temperature + getString(R.string.temperature_unit));

        ///////////////////////////////////////////////////////////////////////////////////////////
        ////////////////////////////////////////显示////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////////////
        WindowManager wm = (WindowManager) getContext().getSystemService("window");
        // The display from the fragment's context is used only for the refresh rate. Width comes
        // from ScreenUtils and height from the app display's real size, or -1 if the window
        // service is missing. The rate is cast to int, so 59.94 shows as 59, giving text like
        // "1080 x 2400  59Hz".
        Display display = wm.getDefaultDisplay();
        StringBuilder builder = new StringBuilder().append(ScreenUtils.getScreenWidth()).append(" x ");
        WindowManager appWm = (WindowManager) Utils.getApp().getSystemService("window");
        int screenHeight;
        if (appWm == null) {
            screenHeight = -1;
        } else {
            Point point = new Point();
            appWm.getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        mDataBinding.tvDisplay.setText(builder.append(screenHeight).append("  ").append((int) display.getRefreshRate()).append("Hz").toString());
    }

    private int getRandomNum() {
        // A new Random is created on each call.
        Random random = new Random();
        int maxNum = 500;
        int ranNum = random.nextInt(maxNum) + 1000;
        return ranNum;
    }
}
