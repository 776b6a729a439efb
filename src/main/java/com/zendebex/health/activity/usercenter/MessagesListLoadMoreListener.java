/*
 * Loads the next page of messages when the list is pulled up, by advancing the shared page counter
 * and requesting that page.
 */
package com.zendebex.health.activity.usercenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class MessagesListLoadMoreListener implements OnLoadMoreListener {
  final MessagesListActivity activity;

  MessagesListLoadMoreListener(MessagesListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The counter is raised before the request; e.g. with page 2 shown, the next pull asks for
    // page 3.
    activity.page += 1;
    activity.mPresenter.postUserMessages(activity.page, activity.requestSize);
  }
}
