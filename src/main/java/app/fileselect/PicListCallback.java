/*
 * Loads pictures in the background step through MediaQuery and shows them on the picture selection
 * screen. doBackground queries with kind 1, the same value SelectedFilesCallback passes when
 * FileActivity.type is 0. accept gives the result to the screen's adapter as loaded, or shows the
 * empty view when it has no items.
 */
package app.fileselect;

import android.view.View;

import flc.ast.activity.SelPicActivity;

import helper.MediaQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PicListCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public PicListCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        SelPicActivity selPicActivity = this.activity;
        List list = (List) obj;
        // There is no null check, so a null result would throw here instead of showing the empty
        // view.
        if (list.size() > 0) {
            SelPicActivity.getSelPicAdapter(selPicActivity).setList(list);
            selPicActivity.mDataBinding.rvPicList.setVisibility(View.VISIBLE);
            selPicActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        selPicActivity.mDataBinding.rvPicList.setVisibility(View.GONE);
        selPicActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.load(this.activity.mContext, 1));
    }
}
