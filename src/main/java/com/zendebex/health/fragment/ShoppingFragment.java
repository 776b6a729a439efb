package com.zendebex.health.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.zendebex.baselib.mvp.view.BaseFragment;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.R;
import com.zendebex.health.config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 商城: the shop page in a WebView; links open in the same view (ShoppingWebViewClient). The page
 * is the one CommonWebViewActivity opens for AppConfig.code10.
 */
public class ShoppingFragment extends BaseFragment {

    private WebView webView;

    public static ShoppingFragment newInstance() {
        ShoppingFragment fragment = new ShoppingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        webView = mView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ShoppingWebViewClient(this));
    }

    /**
     * The page is loaded the first time the tab shows; later visits keep where the user was.
     */
    @Override
    protected void lazyLoad() {
        if (webView.getUrl() != null) {
            return;
        }
        String token = (String) SpUtils.get(context, "token", "");
        try {
            webView.loadUrl(System.getProperty("health.api.url", "https://mobile.sample-care.example/") + "api/Redirect?Type="
                    + AppConfig.code10 + "&Token=" + URLEncoder.encode(token, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
