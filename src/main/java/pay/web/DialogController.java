/*
 * State shared by a dialog's show and dismiss tasks: the activity, the lazily created dialog and a
 * timeout handler.
 */
package pay.web;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.m.a0.a$d;

public final class DialogController {

   /**
    * Dialog实例
    */
   public a$d dialog;

   public final Activity activity;

   /**
    * Bound to the main looper, so its delayed messages are handled on the UI thread.
    */
   public final DialogTimeoutHandler handler = new DialogTimeoutHandler(this, Looper.getMainLooper());
   public final String tag;

   public DialogController(Activity activity, String tag) {
      this.activity = activity;
      this.tag = tag;
   }

}
