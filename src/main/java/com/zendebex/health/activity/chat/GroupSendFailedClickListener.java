/*
 * Routes taps on the status view beside a group message to the group activity. The activity then
 * shows its failed-send dialog for that same message object.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.GroupMessageInfo;

class GroupSendFailedClickListener implements RealmRecyclerViewAdapter.OnMsgStatusViewClickListener<GroupMessageInfo>{
    final ChatWithGroupActivity activity;

    GroupSendFailedClickListener(ChatWithGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusViewClick(GroupMessageInfo message) {
        // message sending failed, show the failure dialog
        activity.showSendMsgFailedDialog(message);
    }
}
