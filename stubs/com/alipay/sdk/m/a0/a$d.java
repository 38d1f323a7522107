// Stand-in for the Alipay SDK's loading dialog a$d (com.alipay.sdk.m.a0.a$d): a plain dialog with
// a spinning progress bar, shown by pay.web.DialogTask.
package com.alipay.sdk.m.a0;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import pay.web.DialogController;

/**
 * The loading dialog of a {@link DialogController}.
 */
public class a$d extends Dialog {
    public a$d(DialogController controller, Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }
}
