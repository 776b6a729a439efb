/*
 * Debounced click handler: the ButterKnife base class ignores rapid repeat clicks, and each click
 * it lets through is passed with its view to MainActivity.onViewClicked.
 */
package com.zendebex.health.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    ActionClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
