/*
 * Starts a home-content search when the user presses the keyboard's search action in a text field,
 * and shows a failure toast when the field is empty. The typed text is stored on the fragment so
 * that later loads can reuse it.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.HomePresenter;

class HealthSearchEditorListener implements TextView.OnEditorActionListener {
  final HealthFragment fragment;

  HealthSearchEditorListener(HealthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // 3 is the platform value of EditorInfo.IME_ACTION_SEARCH, so other editor actions are
    // ignored.
    if (actionId == 3) {
      // The keyword is stored before the empty check, so an empty search also clears any earlier
      // keyword.
      fragment.searchKeyword = v.getText().toString();
      if (!TextUtils.isEmpty(fragment.searchKeyword))
        ((HomePresenter) fragment.presenter).loadHomeContent(0, 1, fragment.newsPageSize, fragment.searchKeyword);
      else
        ToastUtils.showFailTip(fragment.context, "请输入关键词！");
    }
    // Returning false leaves the action unconsumed, so the platform's default handling for it
    // still runs.
    return false;
  }
}
