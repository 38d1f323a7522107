/*
 * Runnable that, when run, starts the background delete of LocalFileActivity's selected path; each
 * run makes a new DeleteFilesCallback that reaches the activity through this object.
 */
package app.fileselect;

import flc.ast.activity.LocalFileActivity;

import stark.common.basic.utils.RxUtil;

public final class DeleteAction implements Runnable {
    public final LocalFileActivity activity;

    public DeleteAction(LocalFileActivity localFileActivity) {
        this.activity = localFileActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new DeleteFilesCallback(this));
    }
}
