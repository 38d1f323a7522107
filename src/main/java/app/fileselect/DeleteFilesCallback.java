package app.fileselect;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.k;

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
        // Reloads the current folder before closing the dialog and showing the message.
        LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
        localFileActivity.dismissDialog();
        W_2.d(localFileActivity.getString(2131755171));
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Runs k.f on the selected path in the background step, then emits a placeholder so accept
        // fires; the value is ignored.
        k.f(LocalFileActivity.getSelPath(this.action.activity));
        observableEmitter.onNext("");
    }
}
