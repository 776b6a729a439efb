package com.zendebex.health.activity.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view of WebPage, set up for the app's pages: JavaScript and DOM storage on, pages fit
 * to the screen width.
 */
class BaseWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    BaseWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
