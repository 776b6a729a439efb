/*
 * Sends a click on the bank card verify screen to the activity's common onViewClicked handler once
 * ButterKnife's debouncing base class has let it through, so a fast double tap yields a single
 * call.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardVerifyClickTwo extends DebouncingOnClickListener {
    final AddBankCardVerifyActivity_ViewBinding binding;

    final AddBankCardVerifyActivity activity;

    BankCardVerifyClickTwo(AddBankCardVerifyActivity_ViewBinding binding, AddBankCardVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
