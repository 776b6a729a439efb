/*
 * Chrome client for CommonWebViewActivity that keeps the default WebChromeClient behaviour;
 * progress updates go straight to the base class.
 */
package com.zendebex.health.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CommonChromeClient extends WebChromeClient {
    final CommonWebViewActivity activity;

    CommonChromeClient(CommonWebViewActivity commonWebViewActivity) {
        activity = commonWebViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }
}
