/*
 * Turns an RxJava error into a printed stack trace and a failure toast on the certification
 * activity.
 */
package com.zendebex.health.activity.doctor;

import com.zendebex.baselib.util.ToastUtils;

import io.reactivex.functions.Consumer;

class ErrorToastConsumer implements Consumer<Throwable> {
    final DoctorCertificationActivity activity;

    ErrorToastConsumer(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        // The toast text is the throwable's message as it stands.
        ToastUtils.showFailTip(activity, throwable.getMessage());
    }
}
