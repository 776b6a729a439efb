/*
 * Pull-to-refresh starts over: resets paging to page 1, clears the stored messages and the
 * adapter, then requests the first page.
 */
package com.zendebex.health.activity.usercenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class MessagesListRefreshListener implements OnRefreshListener {
  final MessagesListActivity activity;

  MessagesListRefreshListener(MessagesListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.page = 0;
    // The two steps leave page at 1, so pages count from 1 and load-more continues with 2.
    activity.page += 1;
    // Both lists are cleared before the request, so the reply is not appended to stale rows.
    activity.mUserMessagesList.clear();
    activity.adapter.clear();
    activity.mPresenter.postUserMessages(activity.page, activity.requestSize);
  }
}
