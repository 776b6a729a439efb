/*
 * Debounced click handler that forwards a tap to ConsultantOrderActivity.onViewClicked with no
 * arguments, so the activity is not told which view was tapped.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultantOrderClickListener extends DebouncingOnClickListener {
    final ConsultantOrderActivity_ViewBinding binding;
    final ConsultantOrderActivity target;

    ConsultantOrderClickListener(ConsultantOrderActivity_ViewBinding binding, ConsultantOrderActivity consultantOrderActivity) {
        this.binding = binding;
        this.target = consultantOrderActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler takes no parameters, so every view wired to this listener
        // triggers the same action.
        this.target.onViewClicked();
    }
}
