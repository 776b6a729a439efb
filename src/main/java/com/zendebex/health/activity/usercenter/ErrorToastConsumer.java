/*
 * Error handler for an Rx stream in PersonalEditActivity: it prints the stack trace and shows the
 * throwable's message as a failure toast.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.ToastUtils;

import io.reactivex.functions.Consumer;

class ErrorToastConsumer implements Consumer<Throwable> {
  final PersonalEditActivity activity;

  ErrorToastConsumer(PersonalEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
    throwable.printStackTrace();
    // The toast shows getMessage(), which may be null for exceptions made without a message.
    ToastUtils.showFailTip(activity, throwable.getMessage());
  }
}
