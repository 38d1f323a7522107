// Stand-in for the obfuscated handler class o_2 that the pay web code names in utilcodex's package
// (no served utilcodex holds it): the DialogController's handler, closing its dialog on message 1.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pay.web.DialogController;
import pay.web.DialogTask;

/**
 * Message 1 (sent 10 s after the dialog shows) dismisses the controller's dialog.
 */
public final class o_2 extends Handler {
    private final DialogController controller;

    public o_2(DialogController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            new DialogTask(controller, 1).run();
        }
    }
}
