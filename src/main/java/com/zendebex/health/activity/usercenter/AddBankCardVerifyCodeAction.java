/*
 * Resets the verify-code area when the RxJava countdown completes: clears and shows the phone-code
 * label, hides the timer, restores the request button's background and clears isCodeSend.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.view.View;

import com.zendebex.health.util.SessionUtils;

import io.reactivex.functions.Action;

class AddBankCardVerifyCodeAction implements Action {
  final AddBankCardVerifyActivity activity;

  AddBankCardVerifyCodeAction(AddBankCardVerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() throws Exception {
      // Stops if the activity is already destroyed, so no views of a dead screen are touched.
      if(SessionUtils.isContextDestroyed((Context) activity)) {
        return;
      }
      activity.tvPhoneCode.setText("");
      activity.tvPhoneCode.setVisibility(View.VISIBLE);
      activity.tvTime.setVisibility(View.INVISIBLE);
      activity.llRequestCode.setBackgroundResource(2131230910);
      // The flag is cleared last, after the views are back in their idle state.
      activity.isCodeSend = false;
  }
}
