/*
 * Keeps link navigation inside the about page's WebView by loading each requested URL into that
 * same view.
 */
package com.zendebex.health.activity.usercenter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {
  final AboutZendeBexActivity activity;

  AboutWebViewClient(AboutZendeBexActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // The URL is loaded here before the default result is handed back to the WebView.
    view.loadUrl(url);
    return super.shouldOverrideUrlLoading(view, url);
  }
}
