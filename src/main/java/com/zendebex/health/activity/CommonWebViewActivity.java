/*
 * Hosts a WebView page chosen by launch extras and lets that page call back into the app. start
 * passes an int type, which builds an api/Redirect URL carrying the saved login token. startAbout
 * passes a string Type and an about text, which select a help or About page instead. onViewCreated
 * sizes the toolbar, enables JavaScript and cookies, replays saved cookies and installs JsBridge
 * and the two clients, and initData builds and loads the URL. The page reaches JsBridge as
 * AppService to start a WeChat or Alipay payment, or to post a community update and close.
 */
package com.zendebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.util.SpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import lib.pay.sdk.platform.wechat.WeChatPayHelper;
import lib.pay.sdk.platform.alipay.AliPayHelper;

public class CommonWebViewActivity extends BaseActivity {

    WebView webView;
    Toolbar toolbar;


    /**
     * -1 when the lowercase "type" extra is absent; only start sets it.
     */
    private int type;
    private String mAbout;
    private String token;
    private String mType;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Uses the capitalised key "Type", a different extra from the int "type"; a non-empty about
     * switches initData to the About/help branch.
     */
    public static void startAbout(Context context,String type, String about) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("about", about);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void onViewCreated() {
        // The toolbar's height becomes the status bar height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        params.height = DensityUtil.getStatusBarHeight(getApplicationContext());
        toolbar.setLayoutParams(params);

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Cookies saved by CommonWebViewClient after an earlier page load are replayed for the
        // api/Redirect URL, so the server session carries over between launches.
        String cookies = SpUtil.get("cookies");
        if (!TextUtils.isEmpty(cookies)) {
            // The base URL comes from the health.api.url system property, falling back to the
            // given default when it is unset.
            cookieManager.setCookie(System.getProperty("health.api.url", "http://mobile.sample-care.example/") + "api/Redirect?", cookies);
            CookieSyncManager.getInstance().sync();
        }
        // 支持 Android 5.0 以上的版本
        if (Build.VERSION.SDK_INT >= 21) {
            // Accepts cookies from other domains and lets http content load inside https pages.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Pages call window.AppService.Payment(...) and AppService.Redirect(...); only methods
        // marked @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JsBridge(), "AppService");
        webView.setWebChromeClient(new CommonChromeClient(this));
        webView.setWebViewClient(new CommonWebViewClient(this));

    }

    @Override
    protected void initData() {
        // Example: start(ctx, 3) gives type 3 and no about, so the first branch builds
        // .../api/Redirect?Type=3&Token=<encoded token>.
        type = getIntent().getIntExtra("type", -1);
        mAbout = getIntent().getStringExtra("about");
        mType = getIntent().getStringExtra("Type");

        if (type < 0 && TextUtils.isEmpty(mType)) {
            finish();
        }

        String url = null;
        try {
            if (TextUtils.isEmpty(mAbout)) {
                token = (String) SpUtils.get(this, "token", "");
                if (TextUtils.isEmpty(token)) {
                    LoginActivity.start(CommonWebViewActivity.this, true, null, true);
                }
                // URLEncoder turns characters such as + or = in the token into %XX form so the
                // query stays intact; UTF-8 is a charset Java always supports.
                url = System.getProperty("health.api.url", "http://mobile.sample-care.example/") + "api/Redirect?Type=" + type + "&Token=" + URLEncoder.encode(token, "UTF-8");
            } else {
                // Only "help" goes to the static document page; any other Type is appended
                // unencoded to api/About.
                if (TextUtils.equals(mType, "help")) {
                    url = System.getProperty("health.api.url", "http://docs.sample-care.example/") + "document/help.html";
                } else {
                    url = System.getProperty("health.api.url", "http://mobile.sample-care.example/") + "api/About?Type=" + mType;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtil.debug("url: " + url);

        webView.loadUrl(url);

        // The dialog is shown again by onPageStarted and dismissed by CommonWebViewClient when the
        // page finishes or fails.
        if (null != tipDialog) {
            tipDialog.show();
        }
    }

    @Override
    protected void checkToken() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; the activity handles it only when there is no page
        // to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class JsBridge {

        // Outer activity, used by the payment callbacks
        final CommonWebViewActivity activity = CommonWebViewActivity.this;

        @JavascriptInterface
        public void Payment(final String json) {

            LogUtil.debug("info: " + json);

            try {
                // Expects {"Info":{"Payway":..,"PaymentInfo":..}}; a missing key or bad JSON
                // throws JSONException, which is printed, and no payment starts.
                JSONObject info = new JSONObject(json).getJSONObject("Info");
                int Payway = info.getInt("Payway");

                // 10 means WeChat with PaymentInfo as an object; 20 means Alipay with PaymentInfo
                // as a string; any other value does nothing.
                switch (Payway) {
                    case 10:

                        JSONObject weixinInfo = info.getJSONObject("PaymentInfo");

                        // The appid is also stored in the static AppConfig.payAppId.
                        String appId = AppConfig.payAppId = weixinInfo.getString("appid");

                        WeChatPayHelper.pay(CommonWebViewActivity.this, appId, weixinInfo.toString(), new WechatPayCallback(JsBridge.this));

                        break;

                    case 20:
                        String alipay = info.getString("PaymentInfo");

                        AliPayHelper.pay(CommonWebViewActivity.this, alipay, new AlipayPayCallback(JsBridge.this));
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void Redirect(int type) {
            LogUtil.debug("type: " + type);
            // Posts the type on the default EventBus for subscribers, then closes this screen.
            EventBus.getDefault().post(new CommunityUpdateEvent(type));
            CommonWebViewActivity.this.finish();
        }
    }
}
