/*
 * Loads the device's audio in the background step and shows it in the FileActivity file list.
 * doBackground emits the list from MediaLoader.loadAudio, and accept rebuilds the activity's
 * shared show list from it, one MyFileBean per AudioBean. Path, name and size come from the bean;
 * only the date is read from the file itself.
 */
package app.fileselect;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.FileActivity;
import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class AudioListCallback implements RxUtil.Callback {
    public final FileActivity activity;

    public AudioListCallback(FileActivity fileActivity) {
        this.activity = fileActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        FileActivity fileActivity = this.activity;
        List list = (List) obj;
        FileActivity.getListShow(fileActivity).clear();
        // The show list is already cleared, so an empty or null result leaves no old rows behind
        // it.
        if (list == null || list.size() == 0) {
            fileActivity.mDataBinding.rvFileList.setVisibility(View.GONE);
            fileActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AudioBean audioBean = (AudioBean) it.next();
            File file = FileUtils.getFileByPath(audioBean.getPath());
            // A missing file gives -1 / 1000, which is 0, so that row's date is 0 seconds.
            FileActivity.getListShow(fileActivity).add(new MyFileBean(audioBean.getPath(), audioBean.getName(), audioBean.getSize(), (file == null ? -1L : file.lastModified()) / 1000L));
        }
        // The file adapter is set on the view on each load, since other callbacks may have set the
        // app adapter there.
        fileActivity.mDataBinding.rvFileList.setAdapter(FileActivity.getFileAdapter(fileActivity));
        FileActivity.getFileAdapter(fileActivity).setList(FileActivity.getListShow(fileActivity));
        // Sorting runs after setList on the adapter's data, so the new rows are what gets sorted.
        FileActivity.sortBeanList(fileActivity, FileActivity.getFileAdapter(fileActivity).getData());
        fileActivity.mDataBinding.rvFileList.setVisibility(View.VISIBLE);
        fileActivity.mDataBinding.emptyView.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
