/*
 * Runs on the looper it is given and turns message 1 into a DialogTask built with the controller
 * and kind 1.
 */
package pay.web;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The DialogController's handler: message 1 (sent 10 s after the dialog shows) dismisses the
 * controller's dialog.
 */
public final class DialogTimeoutHandler extends Handler {
    private final DialogController controller;

    public DialogTimeoutHandler(DialogController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other code are ignored. The task runs at once, on this handler's
        // thread.
        if (msg.what == 1) {
            new DialogTask(controller, 1).run();
        }
    }
}
