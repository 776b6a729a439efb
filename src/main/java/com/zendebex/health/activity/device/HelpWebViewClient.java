/*
 * WebViewClient for HelpWebViewActivity that keeps link navigation inside the same WebView.
 */
package com.zendebex.health.activity.device;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient extends WebViewClient {
    final HelpWebViewActivity activity;

    HelpWebViewClient(HelpWebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Each requested URL is loaded into the given view before the base class's result is
        // returned.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
