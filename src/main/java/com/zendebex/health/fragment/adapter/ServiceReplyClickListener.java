package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.ServiceReplyBean;

/**
 * Forwards a tap on a reply to listener14 with the reply bound to that row.
 */
class ServiceReplyClickListener implements View.OnClickListener {
    final ServiceReplyAdapter adapter;
    final ServiceReplyBean reply;

    ServiceReplyClickListener(ServiceReplyAdapter adapter, ServiceReplyBean reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // listener is read at tap time; when it is null the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onReplyClick(reply);
        }
    }
}
