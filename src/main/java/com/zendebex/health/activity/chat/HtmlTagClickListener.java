/*
 * Turns a tap on an HTML tag inside a studio message into a like-order request. The label "好评"
 * maps to 1 and any other label to 0. The order id and message id go along with it through
 * StudioPresenter.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;

import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class HtmlTagClickListener implements RealmRecyclerViewAdapter.OnMsgHtmlTagClickListener<SingleMessageInfo> {

    final ChatWithStudioActivity activity;

    HtmlTagClickListener(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onHtmlTagClick(String str, SingleMessageInfo info) {
        // Nothing is sent while the service detail is null or no message is given.
        if (activity.mServiceDetail != null && info != null) {
            ((StudioPresenter) activity.mPresenter).postLikeOrder(activity.mServiceDetail.getOrderID(), TextUtils.equals(str, "好评") ? 1 : 0, info.getMessageId());
        }
    }
}
