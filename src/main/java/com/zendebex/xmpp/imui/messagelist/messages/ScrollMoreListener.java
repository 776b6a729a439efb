package com.zendebex.xmpp.imui.messagelist.messages;

/**
 * Holds the callback a message list adapter gets when the list wants an older page.
 */
public final class ScrollMoreListener {

    private ScrollMoreListener() {
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
