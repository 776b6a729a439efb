/*
 * Starts a friend search when the keyboard's Search action fires, storing the query on the
 * activity and sending it to the UserInfoPresenter.
 */
package com.zendebex.health.activity.usercenter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class SearchContactEditorListener implements TextView.OnEditorActionListener {
  final SearchContactActivity activity;

  SearchContactEditorListener(SearchContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Other IME actions, such as Done or Enter, are ignored.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // searchKey is stored before the empty check, so an empty query still replaces the previous
      // key.
      activity.searchKey = v.getText().toString();
      if (!TextUtils.isEmpty(activity.searchKey)) {
        ((UserInfoPresenter) activity.mPresenter).postUserFindFriend(activity.searchKey);
      } else {
        // An empty query shows a failure toast and sends nothing.
        ToastUtils.showFailTip(activity, "请输入联系人名称！");
      }
    }
    // Returning false leaves the action unconsumed, so the TextView's default handling still runs.
    return false;
  }
}
