/*
 * Handles WebPage back-button clicks: goes back one WebView history entry, or closes the page when
 * there is no history or no WebView.
 */
package com.zendebex.health.activity.web;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final WebPage page;

	BackClickListener(WebPage page) {
		this.page = page;
	}

	public void onClick(View v) {
		if (page.webView != null && page.webView.canGoBack()) {
            page.webView.goBack();
		} else {
            page.closePage();
		}
	}
}
