/*
 * Clickable text span on the login screen that opens the user service agreement page in
 * CommonWebViewActivity.
 */
package com.zendebex.health.activity.usercenter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.zendebex.health.activity.CommonWebViewActivity;

/**
 * 用户注册服务协议跳转点击事件
 */
class ServiceAgreementSpan extends ClickableSpan {
  final LoginActivity activity;

  ServiceAgreementSpan(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    // The same "service" value is passed as both arguments to startAbout.
    CommonWebViewActivity.startAbout(activity, "service", "service");
  }
}
