/*
 * Loads media in the background step through MediaQuery and shows it in the FileActivity file
 * list. The static FileActivity.type chooses the query kind. accept rebuilds the activity's shared
 * show list from the SelectMediaEntity results, one MyFileBean each, then sets it on the file
 * adapter and sorts it. An empty result shows the empty view instead.
 */
package app.fileselect;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.FileActivity;
import flc.ast.bean.MyFileBean;

import helper.MediaQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectedFilesCallback implements RxUtil.Callback {
    public final FileActivity activity;

    public SelectedFilesCallback(FileActivity fileActivity) {
        this.activity = fileActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        FileActivity fileActivity = this.activity;
        List list = (List) obj;
        FileActivity.getListShow(fileActivity).clear();
        // There is no null check, so a null result would throw after the show list has already
        // been cleared.
        if (list.size() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) it.next();
                File file = FileUtils.getFileByPath(selectMediaEntity.getPath());
                // The name is the entity's media name; a missing file gives -1 / 1000, which is 0,
                // so that row's date is 0 seconds.
                FileActivity.getListShow(fileActivity).add(new MyFileBean(selectMediaEntity.getPath(), selectMediaEntity.getMediaName(), selectMediaEntity.getSize(), (file == null ? -1L : file.lastModified()) / 1000L));
            }
            fileActivity.mDataBinding.rvFileList.setAdapter(FileActivity.getFileAdapter(fileActivity));
            FileActivity.getFileAdapter(fileActivity).setList(FileActivity.getListShow(fileActivity));
            // Sorted after setList, on the adapter's data, so the sort applies to the new rows.
            FileActivity.sortBeanList(fileActivity, FileActivity.getFileAdapter(fileActivity).getData());
            fileActivity.mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            fileActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        fileActivity.mDataBinding.rvFileList.setVisibility(View.GONE);
        fileActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // FileActivity.type is static, so its value at the time this runs decides: type 0 queries
        // kind 1, and any other value, such as 1 or 5, queries kind 2.
        observableEmitter.onNext(MediaQuery.load(this.activity.mContext, FileActivity.type == 0 ? 1 : 2));
    }
}
