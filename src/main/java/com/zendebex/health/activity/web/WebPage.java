/*
 * Hosts a web page inside a mob.tools FakeActivity. onCreate builds a vertical layout of header
 * (back button and title), divider, progress bar and WebView, wires the web client, progress
 * client and back-click listener to this page, then loads the stored URL. Those helpers reach the
 * package-private webView, titleView and progressBar fields directly. The back button and the key
 * handler share one rule: go back in WebView history if possible, otherwise close the page.
 */
package com.zendebex.health.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mob.tools.FakeActivity;
import com.mob.tools.utils.ResHelper;
import com.zendebex.health.util.ScreenAdapter;

public class WebPage extends FakeActivity{
	/**
	 * Stored by setUrl and read only once, when onCreate loads the page, so it must be set before
	 * the page is shown.
	 */
	private String url;
	BaseWebView webView;
	private LinearLayout contentLayout;
	private ImageView backButton;
	TextView titleView;
  	ProgressBar progressBar;

	public void onCreate() {
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff));
		// setupWebView creates contentLayout, so it has to run before setContentView.
		setupWebView(activity);
		activity.setContentView(contentLayout);
	}

	@SuppressLint("WrongConstant")
	public boolean onKeyEvent(int keyCode, KeyEvent event) {
		// Every other key or action falls through to FakeActivity's handling; the matched one is
		// consumed by returning true.
		if (keyCode != 4 || event.getAction() != 1) {
			return super.onKeyEvent(keyCode, event);
		} else {
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
			} else {
                closePage();
			}
			return true;
		}
	}

	@SuppressLint("WrongConstant")
	private void initViews() {
		// ScreenAdapter needs the context before designToDevicePx can convert the design sizes
		// below.
		ScreenAdapter.setContext(getContext());
		int padding = ScreenAdapter.designToDevicePx(2);
		int progressHeight = ScreenAdapter.designToDevicePx(3);
		int headPadding = ScreenAdapter.designToDevicePx(15);
		int buttonSize = ScreenAdapter.designToDevicePx(30);
		contentLayout = new LinearLayout(getContext());
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		new LinearLayout.LayoutParams(-1, -1);
		LinearLayout headLayout = new LinearLayout(getContext());
		headLayout.setPadding(headPadding, 0, headPadding, 0);
		// Header and WebView both get height 0 with weights 1 and 11, so they split the height
		// left after the fixed divider and progress bar 1:11; e.g. 1200 px left gives 100 and
		// 1100.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0, 1.0F);
		contentLayout.addView(headLayout, params);
		backButton = new ImageView(getContext());
		backButton.setScaleType(ScaleType.CENTER_CROP);
		backButton.setImageResource(ResHelper.getBitmapRes(getContext(), "ic_back"));
		LinearLayout.LayoutParams backButtonParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
		backButtonParams.gravity = 19;
		headLayout.addView(backButton, backButtonParams);
		titleView = new TextView(getContext());
		titleView.setGravity(17);
		titleView.setMaxLines(1);
		titleView.setTextSize(0, ScreenAdapter.designToDevicePx(22));
		titleView.setTextColor(-14803426);
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -1);
		titleParams.gravity = 16;
		titleParams.leftMargin = headPadding;
		headLayout.addView(titleView, titleParams);
		View divider = new View(getContext());
		divider.setBackgroundColor(-1513240);
		LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, padding);
		contentLayout.addView(divider, dividerParams);
		progressBar = new ProgressBar(getContext(), (AttributeSet) null, android.R.style.Widget_ProgressBar_Horizontal);
        // A max of 100 matches the 0 to 100 values ProgressChromeClient passes to setProgress.
        progressBar.setMax(100);
        progressBar.setIndeterminate(false);
		LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(-1, progressHeight);
		contentLayout.addView(progressBar, progressParams);
        progressBar.setProgressDrawable(activity.getResources().getDrawable(ResHelper.getBitmapRes(getContext(), "webview_progressbar_bg")));
		webView = new BaseWebView(getContext());
		LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(-1, 0, 11.0F);
		contentLayout.addView(webView, webViewParams);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@SuppressLint("SetJavaScriptEnabled") private void setupWebView(Activity activity) {
		// initViews must come first: the client setters, loadUrl and the back listener all use
		// views it creates.
		initViews();
		webView.setWebViewClient(new WebClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.loadUrl(url);
		backButton.setOnClickListener(new BackClickListener(this));
	}

	public void closePage() {
		finish();
	}

}
