/*
 * Saves a contact remark when the keyboard's Done action fires, sending the entered text to the
 * UserInfoPresenter for the current friend.
 */
package com.zendebex.health.activity.usercenter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class ContactSettingRemarkListener implements TextView.OnEditorActionListener {
  final ContactSettingActivity activity;

  ContactSettingRemarkListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Other IME actions, including those arriving with a null KeyEvent, fall through untouched.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      // reMark is written before the empty check, so an empty entry still overwrites it.
      activity.reMark = v.getText().toString();
      if (!TextUtils.isEmpty(activity.reMark)) {
        // With no userFriend loaded the remark is dropped silently, with no toast.
        if (activity.userFriend != null)
          ((UserInfoPresenter) activity.mPresenter).postFriendRemark(activity.userFriend.getFriendUserID(), activity.reMark);
      } else {
        // Empty input shows a failure toast instead of a request.
        ToastUtils.showFailTip(activity.mContext, "请输入关键词！");
      }
    }
    // Returning false leaves the action unconsumed, so the TextView's default Done handling still
    // runs.
    return false;
  }
}
