/*
 * Reports a failed stream in the enterprise center by printing the stack trace and showing the
 * throwable's message as a failure tip.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.ToastUtils;

import io.reactivex.functions.Consumer;

class EnterpriseErrorConsumer implements Consumer<Throwable> {
    final EnterpriseCenterFragment fragment;
    EnterpriseErrorConsumer(EnterpriseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) {
        e.printStackTrace();
        ToastUtils.showFailTip(fragment.context, e.getMessage());
    }
}
