/*
 * Connects the group chat's pull-to-refresh gesture to paging. Each pull logs under the
 * MessageListActivity tag and then asks the group activity to load the next page of messages.
 */
package com.zendebex.health.activity.chat;

import android.util.Log;

import com.zendebex.xmpp.imui.messagelist.messages.ptr.PtrHandler;
import com.zendebex.xmpp.imui.messagelist.messages.ptr.PullToRefreshLayout;

class GroupRefreshHandler implements PtrHandler {
    final ChatWithGroupActivity activity;

    GroupRefreshHandler(ChatWithGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PullToRefreshLayout refreshLayout) {
        Log.i("MessageListActivity", "Loading next page");
        activity.loadNextPage();
    }
}
