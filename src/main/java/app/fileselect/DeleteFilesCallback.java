/*
 * Deletes the selected path of LocalFileActivity in the background step and reports the result.
 * accept reloads the current folder, dismisses the dialog and shows a success or failure toast.
 */
package app.fileselect;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.LocalFileActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteFilesCallback implements RxUtil.Callback {
    public final DeleteAction action;

    public DeleteFilesCallback(DeleteAction deleteAction) {
        this.action = deleteAction;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        LocalFileActivity localFileActivity = this.action.activity;
        // The folder is reloaded before anything else, so after a success the list no longer shows
        // the deleted item.
        LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
        localFileActivity.dismissDialog();
        // obj is the Boolean from FileUtils.delete; true picks the success text and false the
        // failure text.
        ToastUtils.showShort(localFileActivity.getString((Boolean) obj ? R.string.file_delete_success : R.string.delete_fail));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Runs FileUtils.delete on the selected path in the background step, then emits its result so
        // accept fires and tells it.
        observableEmitter.onNext(FileUtils.delete(LocalFileActivity.getSelPath(this.action.activity)));
    }
}
