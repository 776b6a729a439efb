/*
 * Handles a failed Realm transaction the same way ErrorLogCallback does: it logs the throwable's
 * message under the PlayloadDelegate tag, then completes the owner's callback if one is set.
 */
package com.zendebex.health.util;

import com.zendebex.baselib.util.LogUtil;

import io.realm.Realm;

class GroupErrorLogCallback implements Realm.Transaction.OnError {

        final ChatOpenTask owner;

        GroupErrorLogCallback(final ChatOpenTask owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void onError(Throwable th) {
            LogUtil.error("PlayloadDelegate",th.getMessage());
            if (owner.callback != null) owner.callback.onComplete();
        }

}
