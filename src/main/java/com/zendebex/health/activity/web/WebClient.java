/*
 * Follows each requested link inside the same web view and, after a page loads, copies its title
 * into the owning WebPage's title view.
 */
package com.zendebex.health.activity.web;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside WebPage and shows each loaded page's title in its head.
 */
class WebClient extends WebViewClient {
    final WebPage page;

    WebClient(WebPage page) {
        this.page = page;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the URL as handled here, after the loadUrl call above has loaded
        // it.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        // A null or empty title leaves the earlier title text in place.
        if (!TextUtils.isEmpty(title)) {
            page.titleView.setText(title);
        }
    }
}
