/*
 * Casting tab: it starts the cast SDK unless the SDK is already ready or bound, then lists found
 * receivers in a RecyclerView. Taps go either to a receiver connection or to picker screens for
 * video, pictures and audio. Connection state lives in the shared CastState flags, which tap
 * handlers read before opening a picker and write when a receiver is connected or dropped. Paid
 * entries go through the user-system pay flow, whose result comes back through the static call
 * methods and opens the VIP video picker or the link-play screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.usersysui.lib.base.DispatchListener;

import callbacks.PlayPayCallback;

import flc.ast.R;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.FragmentPlayBinding;

import appstate.CastState;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

import cast.CastScreenManager;
import cast.SdkBindCallback;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    /**
     * Shared singleton taken in registerScreen; it is null until initData runs, so the click
     * handlers depend on initData having run first.
     */
    private CastScreenManager mCastScreenManager;
    private DeviceAdapter deviceAdapter;
    /**
     * Guards against overlapping device searches: set when a browse starts, and cleared only from
     * outside through setSearch.
     */
    private boolean isSearch = false;

    //供其他包中的回调类访问
    public static void callPlayLinkResult(PlayFragment fragment, boolean r) {
        // r true opens the link-play screen; false does nothing.
        fragment.handlePlayLinkResult(r);
    }

    /**
     * isSelVipVideo true opens the video picker in mode 1; false leaves the screen unchanged.
     */
    public static void callSelVideoResult(PlayFragment fragment, boolean isSelVipVideo) {
        fragment.handleSelVideoResult(isSelVipVideo);
    }

    public static DeviceAdapter getDeviceAdapter(PlayFragment fragment) {
        return fragment.deviceAdapter;
    }

    public static CastScreenManager getCastScreenManager(PlayFragment fragment) {
        return fragment.mCastScreenManager;
    }

    /**
     * While this flag stays true, refreshScan taps return early, so outside code must reset it
     * before another search can start.
     */
    public static void setSearch(PlayFragment fragment, boolean isSearch) {
        fragment.isSearch = isSearch;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // Each listed view reports to onClickCallback, which dispatches on the view id.
        mDataBinding.tvDisconnect.setOnClickListener(this);
        mDataBinding.tvCastVideo.setOnClickListener(this);
        mDataBinding.llSearch.setOnClickListener(this);
        mDataBinding.llCastPicture.setOnClickListener(this);
        mDataBinding.llCastAudio.setOnClickListener(this);
        mDataBinding.llVipVideo.setOnClickListener(this);

        mDataBinding.llPlayLink.setOnClickListener(this);

        mDataBinding.rvDeviceList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)); //设置列表为竖向滚动
        deviceAdapter = new DeviceAdapter(); //设置适配器
        mDataBinding.rvDeviceList.setAdapter(deviceAdapter);
        // Only taps on the linkText child reach onItemChildClick; taps elsewhere on a row do
        // nothing.
        deviceAdapter.addChildClickViewIds(R.id.linkText); //点击连接按钮
        deviceAdapter.setOnItemChildClickListener(this);
    }
    private void handleSelVideoResult(boolean isSelVipVideo) {
        if (isSelVipVideo) {
            // The mode goes into the static SelVideoActivity.type before the start, so the picker
            // can read it when it opens; the ordinary video button writes 0 instead.
            SelVideoActivity.type = 1;
            startActivity(SelVideoActivity.class);
        }
    }
    private void handlePlayLinkResult(boolean r) {
        if (r) {
            startActivity(PlayLinkActivity.class);
        }
    }
    @Override
    public void initData() {
        // The tab starts the cast SDK when it is first shown.
        registerScreen();
    }


   /**
    * Sets the static credentials before getInstance, so the singleton and the bind call both see
    * them, and attaches a dispatch listener with code 14. If CastState.ready is already true,
    * nothing more happens. Otherwise a progress dialog is shown, and the SDK is bound only when
    * the manager is not yet bound, with SdkBindCallback taking the result. A second call while
    * binding is pending shows the dialog again but skips the bind.
    */
   private void registerScreen() {
       CastScreenManager.appId = "YOUR_APP_ID";
       CastScreenManager.appSecret = "YOUR_APP_SECRET";
       mCastScreenManager = CastScreenManager.getInstance();
       mCastScreenManager.listener = new DispatchListener(this, 14);
       if (!CastState.ready) {
           showDialog(getString(R.string.cast_init_sdk));
           //sdk未绑定时才进行绑定
           if (!mCastScreenManager.bound) {
               mCastScreenManager.sdk.bindSdk(mCastScreenManager.application, CastScreenManager.appId, CastScreenManager.appSecret, new SdkBindCallback(mCastScreenManager));
           }
       }
   }
    @Override
    public void onClickCallback(View v) {

      switch (v.getId())
      {
          case R.id.tvExitCast:  //断开当前连接
              // The flag is cleared even when no device is recorded; the SDK disconnect runs only
              // for a non-null connectedDevice.
              CastState.connected = false;
              LelinkServiceInfo connectedDevice = mCastScreenManager.connectedDevice;
              if (connectedDevice != null) {
                  mCastScreenManager.sdk.disconnect(connectedDevice); //断开连接
              }
              CastState.deviceName = "";
              // Status text and the hidden disconnect button mirror the cleared state; INVISIBLE
              // keeps the button's space in the layout.
              mDataBinding.tvState.setText(R.string.main_device_connect_fail);
              mDataBinding.tvDisconnect.setVisibility(View.INVISIBLE);
              break;
          case R.id.refreshScan: //刷新按钮
              //防止频繁搜索设备
              if (isSearch) return;
              // Set before the browse starts; every later tap returns at the check above until
              // setSearch clears it.
              isSearch = true;
              showDialog(getString(R.string.cast_searching)); //搜索对话框
              mCastScreenManager.sdk.startBrowse();
              break;
          case R.id.video_accept: //视频按钮
              if (CastState.connected) {
                  // Type 0 selects the ordinary picker mode, while the VIP path writes 1.
                  SelVideoActivity.type = 0;
                  startActivity(SelVideoActivity.class);
              } else  ToastUtils.showShort(R.string.main_no_link); //没连接提示
              break;
          case R.id.picture_accept://图片按钮
              if (CastState.connected) {
                  startActivity(SelPicActivity.class);
              } else  ToastUtils.showShort(R.string.main_no_link); //没连接提示
              break;
          case R.id.audio_accept: //音频按钮
              if (CastState.connected) {
                  startActivity(SelAudioActivity.class);
              } else ToastUtils.showShort(R.string.main_no_link); //没连接提示
              break;
          case R.id.ad_control : //VIP投屏广告1
              // The second argument tells PlayPayCallback which entry was tapped: 0 here, and 1
              // for the second VIP entry.
              UserSysEventProxy.getInstance().payEvent(this.getActivity(), new PlayPayCallback(this, 0));
              break;
          case R.id.ad_service: //VIP投屏广告2
              UserSysEventProxy.getInstance().payEvent(this.getActivity(), new PlayPayCallback(this, 1));
              break;
      }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) { //设备连接被点击
        int id = view.getId();
        if (id == R.id.linkText) {
            // The flag and device name are set as soon as connect is requested, without waiting
            // for an SDK result, so the status line shows the device at once.
            CastState.connected = true;
            mCastScreenManager.sdk.connect(deviceAdapter.getItem(position)); //连接设备
            CastState.deviceName = deviceAdapter.getItem(position).getName();
            mDataBinding.tvState.setText(getString(R.string.cast_screen_ing) + CastState.deviceName);
            mDataBinding.tvDisconnect.setVisibility(View.VISIBLE);
        }
    }





}
