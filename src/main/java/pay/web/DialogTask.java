/*
 * Runnable that shows or dismisses the controller's dialog: action 0 creates the dialog when
 * needed and shows it, and any other value dismisses it.
 */
package pay.web;

import android.app.Dialog;

import com.alipay.sdk.m.a0.a$d;

import log.Logger;

public final class DialogTask implements Runnable {
   public final int action;
   public final DialogController host;

   public DialogTask(DialogController host, int action) {
      this.action = action;
      this.host = host;
   }

   @Override
   public void run() {
      if (this.action != 0) {
         DialogController host = this.host;
         Dialog dialog = host.dialog;
         if (dialog != null && dialog.isShowing()) {
            try {
               host.handler.removeMessages(1);
               host.dialog.dismiss();
            } catch (Exception e) {
               Logger.logException(e);
            }
         }
      } else {
         DialogController host = this.host;
         if (host.dialog == null) {
            // Created on the first show and reused afterwards; not cancelable, so the back key
            // does not close it.
            host.dialog = new a$d(host, host.activity);
            host.dialog.setCancelable(false);
         }
         try {
            if (!host.dialog.isShowing()) {
               host.dialog.show();
               // Queues message 1 ten seconds after showing; dismissing removes that same message,
               // so a pending timeout is dropped once the dialog is closed.
               host.handler.sendEmptyMessageDelayed(1, 10000L);
            }
         } catch (Exception e) {
            Logger.logException(e);
         }
      }
   }
}
