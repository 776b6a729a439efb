/*
 * Page-load hooks for CommonWebViewActivity. The activity's tipDialog is shown when a page starts,
 * and it is hidden when the page finishes or an error is reported. The finished page's cookies are
 * saved for the next launch.
 */
package com.zendebex.health.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zendebex.health.util.SpUtil;

class CommonWebViewClient extends WebViewClient {
    final CommonWebViewActivity activity;

    CommonWebViewClient(CommonWebViewActivity commonWebViewActivity) {
        activity = commonWebViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        if (null != activity.tipDialog) {
            activity.tipDialog.dismiss();
        }

        // Stored under "cookies", the key CommonWebViewActivity reads back. An empty result keeps
        // the older saved value.
        String cookie = CookieManager.getInstance().getCookie(s);

        if (!TextUtils.isEmpty(cookie)) {
            SpUtil.put("cookies", cookie);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        if (null != activity.tipDialog) {
            activity.tipDialog.show();
        }

    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        // The dialog is dismissed here too, so it does not stay up after a failed load.
        super.onReceivedError(webView, i, s, s1);
        if (null != activity.tipDialog) {
            activity.tipDialog.dismiss();
        }
    }
}
