/*
 * Keeps link navigation inside the same WebView by loading each requested URL there, then returns
 * WebViewClient's default answer for that URL.
 */
package com.zendebex.health.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView监听
 */
class ShoppingWebViewClient extends WebViewClient {
    final ShoppingFragment fragment;

    ShoppingWebViewClient(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    //跳转监听
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
