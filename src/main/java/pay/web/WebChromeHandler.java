/*
 * Chrome client for a page view: it consumes every JavaScript prompt, drives the progress bar from
 * load progress and copies page titles into the container's title bar. Prompt and title handling
 * lock the shared container, so they do not interleave with other code holding that lock.
 */
package pay.web;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import tasks.TimeUpdateTask;

public final class WebChromeHandler extends WebChromeClient {

   public final PayWebView page;

   public WebChromeHandler(final PayWebView page) {
      this.page = page;
   }

   @Override
   public boolean onJsPrompt(final WebView view, String url, String message, final String defaultValue, final JsPromptResult result) {
      final PayContainer container = (PayContainer) this.page.container;
      synchronized (container) {
         // A prompt whose message starts with a head tag and carries a result-code marker
         // schedules a TimeUpdateTask with code 14 on the UI thread.
         if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
            container.activity.runOnUiThread(new TimeUpdateTask(container, 14));
         }

         // Every prompt is cancelled and true is returned, so the WebView shows no prompt dialog
         // and the script's prompt call gets null.
         result.cancel();
      }

      return true;
   }

   @Override
   public void onProgressChanged(final WebView view, int newProgress) {
      final PayWebView page = this.page;
      if (page.config.progressEnabled) {
         // Above 90 the bar is hidden; at 90 or below it is shown again if hidden and then
         // updated. For example, 95 hides it, and 40 shows it at 40.
         if (newProgress > 90) {
            page.progressBar.setVisibility(View.INVISIBLE);
         } else {
            if (page.progressBar.getVisibility() == View.INVISIBLE) {
               page.progressBar.setVisibility(View.VISIBLE);
            }

            page.progressBar.setProgress(newProgress);
         }
      } else {
         // GONE rather than INVISIBLE, so the bar takes no layout space when progress display is
         // off.
         page.progressBar.setVisibility(View.GONE);
      }
   }

   @Override
   public void onReceivedTitle(final WebView view, String title) {
      final PayContainer container = (PayContainer) this.page.container;
      synchronized (container) {
         // Titles starting with http, or titles the current URL ends with, are skipped, so a page
         // without a real title does not show its address.
         if (!title.startsWith("http") && !this.page.getUrl().endsWith(title)) {
            container.titleBar.getTitle().setText(title);
         }
      }
   }
}
