/*
 * The static accessors give callback classes in another package the adapter and the data load. A
 * pick is held in two places that change together on each tap: the entity's checked flag for the
 * check mark, and listSel for tap order.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.fileselect.PicListCallback;
import app.fileselect.PicPermissionCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks the pictures to cast: lists the device's pictures once the permission is granted, a tap
 * toggles one, and confirm opens ProPicActivity with the picked ones.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * Created in initView; getSelPicAdapter returns this field.
     */
    private SelPicAdapter selPicAdapter;
    /**
     * Picked items in tap order, the same objects the adapter shows.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();

    // static access to private members
    public static SelPicAdapter getSelPicAdapter(SelPicActivity activity) {
        return activity.selPicAdapter;
    }

    public static void loadPicData(SelPicActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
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
        // Three columns of pictures.
        mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selPicAdapter = new SelPicAdapter();
        mDataBinding.rvPicList.setAdapter(selPicAdapter);
        // Taps reach onItemClickCallback through this activity.
        selPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvCast) {
            // An empty pick stops here with a hint and opens nothing.
            if (listSel.size() == 0) {
                ToastUtils.showShort(R.string.sel_pic_tip);
                return;
            }
            // The list itself is handed over, not a copy, so ProPicActivity holds the same list
            // this screen changes.
            ProPicActivity.listPro = listSel;
            startActivity(ProPicActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View v, int p) {
        // Example: tapping positions 2, 5 and then 2 again leaves only item 5 checked and listSel
        // holding just that item.
        SelectMediaEntity item = selPicAdapter.getItem(p);
        // The flag and the list must change together, or confirm would send unchecked items or
        // miss checked ones.
        if (item.isChecked()) {
            item.setChecked(false);
            listSel.remove(item);
        } else {
            item.setChecked(true);
            listSel.add(item);
        }
        // Redraws only the tapped cell, so its check mark follows the new flag.
        selPicAdapter.notifyItemChanged(p);
    }

    private void getPermission() {
        // Shows the reason text while asking; PicPermissionCallback, given this activity, receives
        // the answer.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.str_pic_qx_tip))
                .callback(new PicPermissionCallback(this))
                .request();
    }

    private void getData() {
        // Hands the load to RxUtil with a PicListCallback bound to this activity.
        RxUtil.create(new PicListCallback(this));
    }
}
