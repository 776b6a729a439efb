/*
 * Shows a help page in a WebView, built from the type and ID that start() puts in the intent.
 */
package com.zendebex.health.activity.device;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import butterknife.BindView;

public class HelpWebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    private String type;
    private long ID;


    public static void start(Context context, int type, long id) {
        Intent starter = new Intent(context, HelpWebViewActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("ID", id);
        context.startActivity(starter);
    }


    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_web_view;
    }

    @Override
    protected void initData() {
        // start() stores the type as an int extra
        type = String.valueOf(getIntent().getIntExtra("type", 0));
        // -1 marks a missing ID extra, and any negative ID makes the activity call finish().
        ID = getIntent().getLongExtra("ID", -1);
        if (ID < 0L) {
            finish();
        }
        // The base comes from the "health.api.url" system property and must end with a slash,
        // since the path is appended directly; e.g. type 2 and ID 15 give base +
        // "api/Help?Type=2&ID=15".
        String url = System.getProperty("health.api.url", "http://m.app.example/") + "api/Help?Type=" + type + "&ID=" + ID;
        LogUtil.debug("url: " + url);
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    protected void onViewCreated() {
        // Turns on JavaScript and a default WebChromeClient for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
    }
}
