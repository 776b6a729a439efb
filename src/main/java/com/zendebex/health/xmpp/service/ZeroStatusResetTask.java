/*
 * Timer callback that, on each tick, moves every message with status 0 to status 3. It works on
 * the single-message table when single is true and on the group table otherwise.
 */
package com.zendebex.health.xmpp.service;

import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.RealmQuery;

class ZeroStatusResetTask implements TimerUtils.TimerCallback {
    final XMPPService service;
    final boolean single;

    ZeroStatusResetTask(XMPPService service, boolean single) {
        this.service = service;
        this.single = single;
    }

    @Override
    public void onTick(long time) {
        // checkRealm runs on each tick before service.realm is used to start the transaction.
        service.checkRealm();
        // The async transaction receives its own Realm as the lambda parameter, and all queries go
        // through it; if no row has status 0, setInt leaves the table unchanged.
        service.realm.executeTransactionAsync(realm -> {
            if (single) {
                RealmQuery<SingleMessageInfo> condition = realm.where(SingleMessageInfo.class);
                condition.equalTo("status", 0);
                condition.findAll().setInt("status", 3);
            } else {
                RealmQuery<GroupMessageInfo> condition = realm.where(GroupMessageInfo.class);
                condition.equalTo("status", 0);
                condition.findAll().setInt("status", 3);
            }
        }, new ZeroStatusResetSuccessHandler(this), new ZeroStatusResetErrorHandler(this));
    }
}
