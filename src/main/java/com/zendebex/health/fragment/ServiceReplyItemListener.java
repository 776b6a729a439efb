/*
 * Opens the reply detail screen for a tapped consultation reply, passing the fragment's studio
 * info and work group id.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.studio.ServiceReplyDetailActivity;
import com.zendebex.health.fragment.adapter.ServiceReplyAdapter;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;

/**
 * 咨询回复列表项点击事件
 */
class ServiceReplyItemListener implements ServiceReplyAdapter.ReplyClickListener {

    final ServiceReplyFragment fragment;

    ServiceReplyItemListener(ServiceReplyFragment fragment) {
        this.fragment = fragment;
    }

    //进入问诊详情
    @Override
    public void onReplyClick(ServiceReplyBean item) {
        // Both must already be loaded in the fragment; until then taps are ignored without any
        // message.
        if (fragment.studioInfo != null && fragment.workGroup != null) {
            ServiceReplyDetailActivity.start(fragment.context, item, fragment.studioInfo,
                    fragment.workGroup.getWorkGroupID());
        }
    }
}
