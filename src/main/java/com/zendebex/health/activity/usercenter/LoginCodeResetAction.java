/*
 * Puts LoginActivity's code-request controls back into their idle state when RxJava runs this
 * Action. It relabels and shows tvPhoneCode, hides tvTime, restores the llRequestCode background
 * and sets isCodeSend back to false.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.functions.Action;

class LoginCodeResetAction implements Action {
  final LoginActivity activity;

  LoginCodeResetAction(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() throws Exception {
    // Returns before touching any view when SessionUtils.isContextDestroyed reports the activity;
    // isCodeSend then keeps its old value.
    if (SessionUtils.isContextDestroyed(activity)) {
      return;
    }
    activity.tvPhoneCode.setText("重新获取");
    activity.tvPhoneCode.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps tvTime's layout space reserved.
    activity.tvTime.setVisibility(View.INVISIBLE);
    activity.llRequestCode.setBackgroundResource(R.drawable.shape_code_2);
    activity.isCodeSend = false;
  }
}
