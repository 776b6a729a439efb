/*
 * Shows the bundled private.html asset in a WebView under a fixed title-bar title, filling in the
 * layout, title, loading and token steps that BaseActivity declares.
 */
package com.zendebex.health.activity.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;

public class PrivateActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    public PrivateActivity() {
    }

    /**
     * No flags or extras are added; the given context launches the screen as-is.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context,  PrivateActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.private_act_layout;
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView("隐私声明");
    }

    @Override
    protected void initData() {
        webView.loadUrl("file:///android_asset/private.html");
    }
    /**
     * The empty body replaces the base class's token step for this screen.
     */
    @Override
    protected void checkToken() {

    }


}
