/*
 * Loads documents whose names match the given suffixes in the background step and shows them in
 * the FileActivity file list. doBackground hands the suffix list to MediaLoader.loadDoc, and
 * accept rebuilds the activity's shared show list from the result, one MyFileBean per MediaInfo.
 * The show list, not the loaded list, decides whether the file adapter gets it or the empty view
 * is shown.
 */
package app.fileselect;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.FileActivity;
import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocListCallback implements RxUtil.Callback {
    public final FileActivity activity;
    /**
     * Kept from construction and given unchanged to MediaLoader.loadDoc on each background run.
     */
    public final ArrayList docSuffixes;

    public DocListCallback(FileActivity fileActivity, ArrayList docSuffixes) {
        this.activity = fileActivity;
        this.docSuffixes = docSuffixes;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        FileActivity fileActivity = this.activity;
        List list = (List) obj;
        FileActivity.getListShow(fileActivity).clear();
        // Unlike the audio callback there is no null check here, so a null result would throw
        // before the empty view is shown.
        if (list.size() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MediaInfo mediaInfo = (MediaInfo) it.next();
                File file = FileUtils.getFileByPath(mediaInfo.getPath());
                // A missing file gives -1 / 1000, which is 0, so that row's date is 0 seconds;
                // 5500 ms would give 5.
                FileActivity.getListShow(fileActivity).add(new MyFileBean(mediaInfo.getPath(), mediaInfo.getName(), mediaInfo.getSize(), (file == null ? -1L : file.lastModified()) / 1000L));
            }
        }
        // Checked after the loop: a non-empty result always adds rows, so this is false only when
        // nothing was loaded.
        if (FileActivity.getListShow(fileActivity).size() > 0) {
            fileActivity.mDataBinding.rvFileList.setAdapter(FileActivity.getFileAdapter(fileActivity));
            FileActivity.getFileAdapter(fileActivity).setList(FileActivity.getListShow(fileActivity));
            // Sorted after setList, on the adapter's data, so the sort applies to the rows just
            // set.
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
        observableEmitter.onNext(MediaLoader.loadDoc(this.docSuffixes));
    }
}
