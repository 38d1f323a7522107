/*
 * Sends one JSON result back to a page's JavaScript bridge by loading a javascript: URL that calls
 * the bridge callback with the callback id and the JSON text. The page is held weakly; once it has
 * been collected, nothing is sent.
 */
package pay.web;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class JsCallback {

   public final WeakReference targetRef;
   public final String callbackId;
   public final String funcName;
   /**
    * Set only once a live page is found, so a result is sent at most once; a call made while the
    * page is gone leaves it false.
    */
   public boolean called = false;

   public JsCallback(final PayWebView page, String funcName, String callbackId) {
      this.targetRef = new WeakReference<PayWebView>(page);
      this.funcName = funcName;
      this.callbackId = callbackId;
   }

   public void sendResult(JSONObject response) {
      if (!this.called) {
         final PayWebView page = this.targetRef == null ? null : (PayWebView) this.targetRef.get();
         if (page != null) {
            this.called = true;

            String callbackId = this.callbackId;

            // Single quotes are stripped because both values sit inside single-quoted script
            // arguments; for example, an id of a'b becomes ab.
            if (TextUtils.isEmpty(callbackId)) callbackId = "";
            else callbackId = callbackId.replace("'", "");

            String json = response.toString();

            if (TextUtils.isEmpty(json)) json = "";
            else json = json.replace("'", "");

            page.loadUrl(helper.PathHelper.concat("javascript:window.AlipayJSBridge.callBackFromNativeFunc('",
                  callbackId, "','", json, "');"));

         }
      }
   }
}
