/*
 * Second about screen. It loads a WebView page chosen by the intent's type extra, shows the
 * version name, shows or hides the intro row from an optional AppSetting, and sends row taps to
 * web pages or a manual update check. start packs type and setting into the intent and initData
 * reads them back, so callers must pass a non-null type. Base URLs come from the health.api.url
 * system property, with a fallback.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendebex.baselib.xupdate.UpdateChecker;
import com.zendebex.baselib.xupdate.UpdateRequest;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.SessionUtils;

public class AboutZendeBexActivity extends BaseActivity {
    private AppSetting mAppSetting;
    RelativeLayout rlContact;
    RelativeLayout rlHelp;
    RelativeLayout rlJianjie;
    RelativeLayout rlUpdate;
    /**
     * Must be non-null by initData, which calls hashCode on it.
     */
    private String type;
    TextView tvShenming;
    TextView tvVersion;
    TextView tvXuke;
    TextView tvZendebex;
    WebView webView;

    /**
     * appSetting may be null; initData then leaves the intro row and text visibility as laid out.
     */
    public static void start(Context context, String str, AppSetting appSetting) {
        Intent intent = new Intent(context, AboutZendeBexActivity.class);
        intent.putExtra("type", str);
        intent.putExtra("appSetting", appSetting);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131492893;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        // JavaScript is enabled for the loaded about pages, and a default WebChromeClient is
        // attached.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void initData() {
        this.type = getIntent().getStringExtra("type");
        this.mAppSetting = (AppSetting) getIntent().getSerializableExtra("appSetting");
        // The WebViewClient is set before any loadUrl call, so the first page load already goes
        // through it.
        this.webView.setWebViewClient(new AboutWebViewClient(this));
        // string switch on type: 0 = "about", 1 = "service", -1 = other
        String str = this.type;
        int i = -1;
        // The hash is only a quick filter; a different string with a matching hash still fails
        // equals and leaves i at -1.
        int hashCode = str.hashCode();
        if (hashCode != 92611469) {
            if (hashCode == 1984153269 && str.equals("service")) {
                i = 1;
            }
        } else if (str.equals("about")) {
            i = 0;
        }
        // For any type other than the two, i stays -1, so neither branch runs: no title is set and
        // no page loads.
        if (i != 0) {
            if (i == 1) {
                this.titleBar.setTitleBarCenterView(getString(2131820865));
                // Both URLs start with the same health.api.url prefix; only the service case
                // appends Type=service.
                this.webView.loadUrl(System.getProperty("health.api.url", "http://m.portal.example/") + "api/About?Type=service");
            }
        } else {
            this.titleBar.setTitleBarCenterView(getString(2131820571));
            this.webView.loadUrl(System.getProperty("health.api.url", "http://m.portal.example/") + "api/About?");
        }
        this.tvVersion.setText("版本号：" + DeviceIdManager.getVersionName(this));
        AppSetting appSetting = this.mAppSetting;
        if (appSetting != null) {
            // Show == 1 reveals both the intro row and its text; any other value hides both.
            if (appSetting.getShow() == 1) {
                this.rlJianjie.setVisibility(View.VISIBLE);
                this.tvZendebex.setVisibility(View.VISIBLE);
                return;
            }
            this.rlJianjie.setVisibility(View.GONE);
            this.tvZendebex.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Case ids match the views bound in AboutZendeBexActivity_ViewBinding; all but the update
        // row open a web page through CommonWebViewActivity.startAbout.
        switch (view.getId()) {
            case 2131297218:
                CommonWebViewActivity.startAbout(this, "contact", "contact");
                return;
            case 2131297231:
                CommonWebViewActivity.startAbout(this, "help", "help");
                return;
            case 2131297233:
                CommonWebViewActivity.startAbout(this, "about", "alout");
                return;
            case 2131297262:
                checkAppVersionUpdate();
                return;
            case 2131297830:
                CommonWebViewActivity.startAbout(this, "clause", "clause");
                return;
            case 2131297902:
                CommonWebViewActivity.startAbout(this, "service", "service");
                return;
            default:
                return;
        }
    }

    private void checkAppVersionUpdate() {
        // The flag is set to true before the check starts and is not reset here.
        AppConfig.manualUpdateCheck = true;
        UpdateRequest.Builder builder = UpdateChecker.with(this);
        // This fallback base differs from the one used for the about pages in initData.
        builder.setUrl(System.getProperty("health.api.url", "https://v1.service.example/"));
        builder.setAutoCheck(false);
        builder.check();
    }
}
