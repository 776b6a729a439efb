/*
 * Turns an order selection result into a StudioPresenter call chosen by the state value.
 */
package com.zendebex.health.activity.studio;

import android.os.Handler;

import com.zendebex.health.fragment.SelectionCallback;
import com.zendebex.health.mvp.presenter.StudioPresenter;

class OrderActionCallback implements SelectionCallback {
    final ConsultantOrderActivity activity;

    OrderActionCallback(ConsultantOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String orderId, int state) {
        switch (state) {
            // State 1 updates the pay state after 2000 ms, through a Handler bound to the current
            // thread's looper. States 0 and -1 delete the order at once, and any other state is
            // ignored.
            case 1:
                new Handler().postDelayed(() -> ((StudioPresenter) activity.mPresenter)
                        .updateOrderPayState(orderId, state), 2000L);
                break;
            case -1:
            case 0:
                ((StudioPresenter) activity.mPresenter).deleteOrder(orderId);
                break;
        }
    }
}
