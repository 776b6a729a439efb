/*
 * Opens a feedback web page in a WebView with JavaScript on, and checks the session token through
 * SessionUtils.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

/**
 * 意见反馈：显示服务器的意见反馈页面（api/About?Type=feedback），用户在页面中留下意见
 */
public class FeedBackActivity extends BaseActivity {
    WebView webView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView("意见反馈");
    }

    @Override
    protected void initData() {
        // The layout from getLayoutId must contain this id, or the next line throws.
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The base comes from the system property health.api.url, else the built-in default. It
        // must end with a slash, since the path is appended directly.
        webView.loadUrl(System.getProperty("health.api.url", "http://m.portal.example/") + "api/About?Type=feedback");
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }
}
