/*
 * Stacks a horizontal progress bar above a WebView that fills the remaining space. loadUrl and
 * getUrl go straight to the web view. A WebChromeHandler built with this page receives the web
 * view's chrome callbacks.
 */
package pay.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * One pay page in a {@link PayContainer}: a loading progress bar over the web view, whose chrome
 * events go to a {@link WebChromeHandler}.
 */
public final class PayWebView extends LinearLayout {
    public final PayContainer container;
    public final PageConfig config;
    public final ProgressBar progressBar;
    public final WebView webView;

    public PayWebView(Context context, PayContainer container, PageConfig config) {
        super(context);
        this.container = container;
        this.config = config;
        setOrientation(VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 matches the 0 to 100 progress that WebChromeClient reports.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        // The handler gets this page, whose public fields give it the progress bar, the config and
        // the container.
        webView.setWebChromeClient(new WebChromeHandler(this));
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * Takes the page off screen.
     */
    public void hide() {
        // GONE also gives up the page's layout space. The web view is neither stopped nor
        // destroyed, so its page stays loaded.
        setVisibility(GONE);
    }
}
