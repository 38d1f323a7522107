/*
 * Shows the device's audio files once permission is granted, lets the user toggle any number of
 * them, and passes the selection to ProAudioActivity. initData requests the permission.
 * AudioPermissionCallback receives this activity and can call loadData, which runs an RxUtil job
 * with AudioSelectCallback; that callback reaches the adapter through getSelAudioAdapter. Each
 * row's selected flag and its presence in listSel are changed together on every tap.
 */
package flc.ast.activity;

import listener.ActivityClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fileselect.AudioPermissionCallback;
import app.fileselect.AudioSelectCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.BaseAc;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    private SelAudioAdapter selAudioAdapter;
    /**
     * Holds the selected items in tap order; they are the same objects the adapter holds.
     */
    private List<AudioBean> listSel = new ArrayList<>();

    // static access to private members
    public static void handleBackClick(SelAudioActivity activity, View view) {
        activity.backClick(view);
    }

    public static SelAudioAdapter getSelAudioAdapter(SelAudioActivity activity) {
        return activity.selAudioAdapter;
    }

    /**
     * Static entry point, so outside callback classes can start loading after the permission
     * result.
     */
    public static void loadData(SelAudioActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        // layout resource
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this,18));
        mDataBinding.tvCast.setOnClickListener(this);
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.rvAudioList.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }

    private void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvProAudio) {
            // An empty selection shows a hint and does not open the player.
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.hint_please_select_audio));
                return;
            }
            // Assigns this same list reference, not a copy, so ProAudioActivity sees any later
            // changes made here.
            ProAudioActivity.listPlay = listSel;
            startActivity(ProAudioActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View v, int p) {
        // Toggles the tapped row: a first tap adds the item, and a second tap on the same row
        // removes it, using List.remove by equals.
        if (selAudioAdapter.getItem(p).isSelected()) {
            selAudioAdapter.getItem(p).setSelected(false);
            listSel.remove(selAudioAdapter.getItem(p));
        } else {
            selAudioAdapter.getItem(p).setSelected(true);
            listSel.add(selAudioAdapter.getItem(p));
        }
        selAudioAdapter.notifyItemChanged(p);
    }

    /**
     * 权限获取
     */
    private void getPermission() {
        // The permission key is a string understood by StkPermissionHelper; on a result,
        // AudioPermissionCallback decides whether to load the audio list.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.storage_audio_desc))
                .callback(new AudioPermissionCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new AudioSelectCallback(this));
    }
}
