/*
 * Keeps only messages whose readed flag is 0 in the bulk message stream; every other value is
 * dropped.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.UserMessagesBean;

import io.reactivex.functions.Predicate;

class UnreadMessageFilter implements Predicate<UserMessagesBean> {
  final MessagesDeleteConfirmListener listener;

  UnreadMessageFilter(MessagesDeleteConfirmListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean test(UserMessagesBean bean) throws Exception {
    // The flag is compared exactly, so 1, 2 or negative values all fail.
    return bean.getReaded() == 0;
  }
}
