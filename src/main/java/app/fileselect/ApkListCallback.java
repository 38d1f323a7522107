/*
 * Loads the package names of installed non-system apps in the background step and turns them into
 * rows of the FileActivity file list. doBackground emits one list from AeUtil, and accept then
 * rebuilds the activity's shared show list from it, one MyFileBean per package, hands it to the
 * app adapter and sorts it. A null or empty result hides the list and shows the empty view
 * instead.
 */
package app.fileselect;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.FileActivity;
import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class ApkListCallback implements RxUtil.Callback {
    public final FileActivity activity;

    public ApkListCallback(FileActivity fileActivity) {
        this.activity = fileActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        FileActivity fileActivity = this.activity;
        List list = (List) obj;
        FileActivity.getListShow(fileActivity).clear();
        // Dismissed before the empty check, so the dialog closes whichever branch runs.
        fileActivity.dismissDialog(500L);
        if (list != null && list.size() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String packageName = (String) it.next();
                // The date is stored in seconds: 5500 ms gives 5, and a missing file gives -1 /
                // 1000, which is 0 in integer division.
                File file = FileUtils.getFileByPath(AppUtils.getAppPath(packageName));
                // Each entry is a String; the bean keeps it as its path, while the file, size and
                // name come from AppUtils.getAppPath and getAppName of it.
                FileActivity.getListShow(fileActivity).add(new MyFileBean(packageName, AppUtils.getAppName(packageName), FileUtils.getLength(AppUtils.getAppPath(packageName)), (file == null ? -1L : file.lastModified()) / 1000L));
            }
            // The app adapter is used here, while the media callbacks use the file adapter on the
            // same view.
            fileActivity.mDataBinding.rvFileList.setAdapter(FileActivity.getAppAdapter(fileActivity));
            fileActivity.mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            fileActivity.mDataBinding.emptyView.setVisibility(View.GONE);
            FileActivity.getAppAdapter(fileActivity).setList(FileActivity.getListShow(fileActivity));
            // sortBeanList gets the adapter's own data after setList, so the sort acts on the rows
            // the adapter now holds.
            FileActivity.sortBeanList(fileActivity, FileActivity.getAppAdapter(fileActivity).getData());
            return;
        }
        fileActivity.mDataBinding.rvFileList.setVisibility(View.GONE);
        fileActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }
}
