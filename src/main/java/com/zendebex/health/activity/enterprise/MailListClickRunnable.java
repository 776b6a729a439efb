/*
 * Switches the portal to its mail-list tab by performing a click on that bottom button, but only
 * for a non-null event of type 6; any other event does nothing.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.event.CommunityUpdateEvent;

// 事件类型为 6 时切换到通讯录页
class MailListClickRunnable implements Runnable {
    final EnterprisePortalActivity activity;
    final CommunityUpdateEvent data;

    MailListClickRunnable(EnterprisePortalActivity activity, CommunityUpdateEvent data) {
        this.activity = activity;
        this.data = data;
    }

    @Override 
    public void run() {
        if (data != null && data.getType() == 6) {
            activity.bottomEnterpriseMailList.performClick();
        }
    }
}
