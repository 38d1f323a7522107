/*
 * Casts pictures from listPro to a screen and previews the checked one in firstImage. initView
 * clears every checked flag, checks and previews the first picture, and shows the list
 * horizontally; initData casts the picture at oldPosition. A tap moves the check, updates the
 * preview and casts the tapped picture.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProPicAdapter;
import flc.ast.databinding.ActivityProPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

/**
 * 投屏图片
 */
public class ProPicActivity extends BaseAc<ActivityProPicBinding> {
    /**
     * Pictures to show and cast, filled before the screen starts; index 0 is read on entry, so the
     * list must not be empty.
     */
    public static List<SelectMediaEntity> listPro = new ArrayList<>();

    private ProPicAdapter proPicAdapter;
    private CastScreenManager mCastScreenManager;

    /**
     * The checked picture: 0 on entry, so initData casts the same first picture that initView
     * previews; a tap moves it.
     */
    private int oldPosition;

    private void proPicture(String path) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setType(LelinkSourceSDK.MEDIA_TYPE_IMAGE);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            playerInfo.setLocalUri(uri);
        } else {
            playerInfo.setLocalPath(path);
        }
        // mCastScreenManager is assigned in initView, so this needs initView to have run first.
        mCastScreenManager.sdk.startPlayMedia(playerInfo);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_pic;
    }

    @Override
    public void initData() {
        String path = listPro.get(oldPosition).getPath();
        proPicture(path);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.secondImage.setOnClickListener(v -> onBackPressed());
        mDataBinding.picList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proPicAdapter = new ProPicAdapter();
        // Clearing every flag first leaves only the first picture checked, even if the entities
        // carry checks from earlier use.
        for (SelectMediaEntity s : listPro) {
            s.setChecked(false);
        }
        listPro.get(0).setChecked(true);
        Glide.with(mContext).load(listPro.get(0).getPath()).into(mDataBinding.firstImage);
        proPicAdapter.setList(listPro);
        mDataBinding.picList.setAdapter(proPicAdapter);
        proPicAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped picture is previewed, cast and checked in place of the one before.
        proPicAdapter.getItem(oldPosition).setChecked(false);
        proPicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        proPicAdapter.getItem(oldPosition).setChecked(true);
        // Both the old and the new row are redrawn so their check marks change.
        proPicAdapter.notifyItemChanged(oldPosition);
        Glide.with(mContext).load(listPro.get(position).getPath()).into(mDataBinding.firstImage);
        String path = proPicAdapter.getItem(position).getPath();
        proPicture(path);
    }

}
