/*
 * Shows each countdown value emitted by an RxJava stream in the verify screen's timer text.
 */
package com.zendebex.health.activity.usercenter;

import io.reactivex.functions.Consumer;

class AddBankCardVerifyTimeConsumer implements Consumer<Long> {
  final AddBankCardVerifyActivity activity;

  AddBankCardVerifyTimeConsumer(AddBankCardVerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Long time) throws Exception {
    // Concatenating with an empty string turns the Long into text, e.g. 42 becomes "42".
    activity.tvTime.setText(time + "");
  }
}
