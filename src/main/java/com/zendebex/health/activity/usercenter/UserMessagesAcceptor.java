/*
 * Collects the ID of each message that reaches it into the shared list, which the completion
 * action later sends in one request.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.UserMessagesBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class UserMessagesAcceptor implements Consumer<UserMessagesBean> {
  final MessagesDeleteConfirmListener listener;

  final List list;

  UserMessagesAcceptor(MessagesDeleteConfirmListener listener, List list) {
    this.listener = listener;
    this.list = list;
  }

  @Override
  public void accept(UserMessagesBean bean) throws Exception {
    // Duplicates are kept, so an ID seen twice appears twice.
    list.add(bean.getMessageID());
  }
}
