/*
 * Passes a debounced click from the bank card verify screen to the activity's onViewClicked, which
 * picks its action from the clicked View; the ButterKnife base class drops quick repeat taps
 * before doClick runs.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardVerifyClickThree extends DebouncingOnClickListener {
    final AddBankCardVerifyActivity_ViewBinding binding;

    final AddBankCardVerifyActivity activity;

    BankCardVerifyClickThree(AddBankCardVerifyActivity_ViewBinding binding, AddBankCardVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
