/*
 * Runs a home content search when the keyboard's search action fires. The text goes into
 * searchKeyword and, when non-empty, to loadHomeContent with defaultVisibleCount; empty text shows
 * a failure toast instead.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.HomePresenter;

class HomeEditorActionListener implements TextView.OnEditorActionListener {
  final HomeFragment fragment;

  HomeEditorActionListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // 3 is the IME search action
    if (actionId == 3) {
      this.fragment.searchKeyword = view.getText().toString();
      if (!TextUtils.isEmpty(this.fragment.searchKeyword)) {
        ((HomePresenter)this.fragment.presenter).loadHomeContent(0, 1, this.fragment.defaultVisibleCount, this.fragment.searchKeyword);
      } else {
        ToastUtils.showFailTip(this.fragment.context, "请输入关键词！");
      }
    }

    // False leaves the action unconsumed, so the editor's default handling continues.
    return false;
  }
}
