package callbacks;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 在后台线程执行实际删除操作并回到主线程派发结果。
 */
public final class DeleteFileCallback implements RxUtil.Callback {

    public final DeleteRunnable owner;

    public DeleteFileCallback(DeleteRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Runs on RxUtil's background path. The selected path is read at this moment, not when the
        // delete was requested.
        // Emits exactly one item, the delete's result, so accept runs once per delete.
        emitter.onNext(FileUtils.delete(HomeFragment.getSelectedPath(owner.fragment)));
    }

    @Override
    public void accept(Object o) {
        HomeFragment f = owner.fragment;
        // Reloads the listing before closing the dialog and telling whether the delete succeeded.
        HomeFragment.loadFiles(f, HomeFragment.getCurrentPath(f));
        f.dismissDialog();
        ToastUtils.showShort(f.getString((Boolean) o ? R.string.str_file_delete_success : R.string.delete_fail));
    }
}
