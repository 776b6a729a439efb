/*
 * Forwards a click on a bank card verify screen view to the activity's shared onViewClicked
 * handler, which tells the views apart by the View it receives; the ButterKnife base class filters
 * rapid repeat clicks first.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardVerifyClickOne extends DebouncingOnClickListener {
    final AddBankCardVerifyActivity_ViewBinding binding;

    final AddBankCardVerifyActivity activity;

    BankCardVerifyClickOne(AddBankCardVerifyActivity_ViewBinding binding, AddBankCardVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
