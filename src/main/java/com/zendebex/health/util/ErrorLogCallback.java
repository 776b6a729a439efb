/*
 * Handles a failed Realm transaction for a ChatOpenTask: it logs the error message under the
 * PlayloadDelegate tag, then fires the owner's completion callback when one is set.
 */
package com.zendebex.health.util;

import com.zendebex.baselib.util.LogUtil;

import io.realm.Realm;

class ErrorLogCallback implements Realm.Transaction.OnError {

        final ChatOpenTask owner;

        ErrorLogCallback(final ChatOpenTask owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void onError(Throwable th) {
            LogUtil.error("PlayloadDelegate",th.getMessage());
            if (owner.callback != null) owner.callback.onComplete();
        }

}
