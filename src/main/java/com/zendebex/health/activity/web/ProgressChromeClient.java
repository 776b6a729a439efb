/*
 * Drives WebPage's progress bar from WebView load progress, hiding it at completion and showing it
 * again when a later load reports less than 100.
 */
package com.zendebex.health.activity.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
	final WebPage page;

	ProgressChromeClient(WebPage page) {
		this.page = page;
	}

	public void onProgressChanged(WebView view, int newProgress) {
		// e.g. 40 sets the bar to 40 and shows it if hidden; 100 hides it.
		page.progressBar.setProgress(newProgress);
		if (newProgress == 100) {
            page.progressBar.setVisibility(View.GONE);
		} else {
            if (page.progressBar.getVisibility() == View.GONE) {
                page.progressBar.setVisibility(View.VISIBLE);
			}
		}
		super.onProgressChanged(view, newProgress);
	}
}
