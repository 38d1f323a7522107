/*
 * Mirrors the picture picker over videos: the static accessors give callback classes in another
 * package the adapter and the load. A pick lives in two places that change together on each tap:
 * the entity's checked flag for the check mark, and listSel for tap order. type is only stored
 * here for other screens to read.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.fileselect.VideoListCallback;
import app.fileselect.VideoPermissionCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks the videos to cast: lists the device's videos once the permission is granted, a tap
 * toggles one, and confirm opens ProVideoActivity with the picked ones.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Written by PlayFragment before each start: 0 from the video button, 1 from the paid VIP pick.
     */
    public static int type;

    /**
     * Created in initView; getSelVideoAdapter returns this field.
     */
    private SelVideoAdapter selVideoAdapter;
    /**
     * Picked items in tap order, the same objects the adapter shows.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();

    // static access to private members
    public static SelVideoAdapter getSelVideoAdapter(SelVideoActivity activity) {
        return activity.selVideoAdapter;
    }

    public static void loadVideoData(SelVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvCast.setOnClickListener(this);
        // Three columns of video covers.
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selVideoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(selVideoAdapter);
        // Taps reach onItemClickCallback through this activity.
        selVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvCast) {
            // An empty pick stops here with a hint and opens nothing.
            if (listSel.size() == 0) {
                ToastUtils.showShort(R.string.sel_video_tip);
                return;
            }
            // The list itself is handed over, not a copy, so ProVideoActivity holds the same list
            // this screen changes.
            ProVideoActivity.listPlay = listSel;
            startActivity(ProVideoActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View v, int p) {
        // Example: tapping positions 1, 4 and then 1 again leaves only item 4 checked and listSel
        // holding just that item.
        SelectMediaEntity item = selVideoAdapter.getItem(p);
        // The flag and the list must change together, or confirm would send unchecked videos or
        // miss checked ones.
        if (item.isChecked()) {
            item.setChecked(false);
            listSel.remove(item);
        } else {
            item.setChecked(true);
            listSel.add(item);
        }
        // Redraws only the tapped cell, so its check mark follows the new flag.
        selVideoAdapter.notifyItemChanged(p);
    }

    private void getPermission() {
        // Shows the reason text while asking; VideoPermissionCallback, given this activity,
        // receives the answer.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.str_video_qx_tip))
                .callback(new VideoPermissionCallback(this))
                .request();
    }

    private void getData() {
        // Hands the load to RxUtil with a VideoListCallback bound to this activity.
        RxUtil.create(new VideoListCallback(this));
    }
}
