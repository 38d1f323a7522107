/*
 * Starts a file delete by passing RxUtil.create a DeleteFileCallback, which reads fragment back
 * from this runnable.
 */
package callbacks;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.RxUtil;

public final class DeleteRunnable implements Runnable {

    public final HomeFragment fragment;

    public DeleteRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RxUtil.create(new DeleteFileCallback(this));
    }
}
