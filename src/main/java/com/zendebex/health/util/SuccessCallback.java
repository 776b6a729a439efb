/*
 * Realm transaction success handler that only fires the owning ChatOpenTask's completion callback,
 * and skips it when none is set.
 */
package com.zendebex.health.util;

import io.realm.Realm;

class SuccessCallback implements Realm.Transaction.OnSuccess {

        final ChatOpenTask owner;

        SuccessCallback(ChatOpenTask owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void onSuccess() {
            if (owner.callback != null) owner.callback.onComplete();
        }

}
