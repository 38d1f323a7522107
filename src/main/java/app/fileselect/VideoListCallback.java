/*
 * Loads videos in the background step through MediaQuery and shows them on the video selection
 * screen. doBackground queries with kind 2, the same value SelectedFilesCallback uses for any
 * FileActivity.type other than 0. accept gives the result to the screen's adapter as loaded, or
 * shows the empty view when it has no items.
 */
package app.fileselect;

import android.view.View;

import flc.ast.activity.SelVideoActivity;

import helper.MediaQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class VideoListCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public VideoListCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        SelVideoActivity selVideoActivity = this.activity;
        List list = (List) obj;
        // There is no null check, so a null result would throw here instead of showing the empty
        // view.
        if (list.size() > 0) {
            SelVideoActivity.getSelVideoAdapter(selVideoActivity).setList(list);
            selVideoActivity.mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            selVideoActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        selVideoActivity.mDataBinding.rvVideoList.setVisibility(View.GONE);
        selVideoActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.load(this.activity.mContext, 2));
    }
}
