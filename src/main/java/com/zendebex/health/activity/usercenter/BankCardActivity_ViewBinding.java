/*
 * Finds the card RecyclerView inside a source view and stores it in BankCardActivity.rvBankCard
 * for initData to configure; unbind clears it. findRequiredViewAsType throws if the ID is missing
 * from the layout.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
        this.target = target;

        target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rvBankCard, "field 'rvBankCard'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call throw instead of running again.
        this.target = null;

        target.rvBankCard = null;
    }
}
