/*
 * Pull-to-refresh handler for the studio chat: each pull logs a line and asks
 * ChatWithStudioActivity to load the next page of messages.
 */
package com.zendebex.health.activity.chat;

import android.util.Log;

import com.zendebex.xmpp.imui.messagelist.messages.ptr.PtrHandler;
import com.zendebex.xmpp.imui.messagelist.messages.ptr.PullToRefreshLayout;

class PtrHandler2 implements PtrHandler {

    final ChatWithStudioActivity activity;

    PtrHandler2(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onRefreshBegin(PullToRefreshLayout layout) {
        Log.i("ChatWithStudioActivity", "Loading next page");
        activity.loadNextPage();
    }
}
