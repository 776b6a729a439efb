package com.zendebex.xmpp.imui.messagelist.messages.ptr;

/**
 * Told when the user pulled the list down far enough; it loads the older messages and then calls
 * refreshComplete on the layout.
 */
public interface PtrHandler {

    void onRefreshBegin(PullToRefreshLayout layout);
}
