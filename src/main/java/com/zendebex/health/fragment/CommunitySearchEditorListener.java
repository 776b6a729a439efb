/*
 * Runs a community news search when the keyboard's search action fires. The typed text is saved in
 * the fragment's searchKeyword and sent to the presenter with pageSize, or a failure toast appears
 * when the text is empty.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.CommunityPresenter;

class CommunitySearchEditorListener implements TextView.OnEditorActionListener {
  final CommunityFragment fragment;

  CommunitySearchEditorListener(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // 3 is the IME search action
    if (actionId == 3) {
      this.fragment.searchKeyword = view.getText().toString();
      // Only null or zero-length text counts as empty; text made only of spaces is still searched.
      if (!TextUtils.isEmpty(this.fragment.searchKeyword)) {
        ((CommunityPresenter)this.fragment.presenter).getNewsList(0, 1, this.fragment.pageSize, this.fragment.searchKeyword);
      } else {
        ToastUtils.showFailTip(this.fragment.context, "请输入关键词！");
      }
    }

    // Returning false leaves the action unconsumed, so the view's default handling still runs.
    return false;
  }
}
