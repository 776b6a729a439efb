/*
 * Like MyClubInfoClickListener, this debounced click handler forwards the clicked view to
 * MyClubInfoActivity.onViewClicked. Taps that come while another click is being handled are
 * dropped.
 */
package com.zendebex.health.activity.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyClubInfoSecondClickListener extends DebouncingOnClickListener {
    final MyClubInfoActivity_ViewBinding binding;
    final MyClubInfoActivity activity;

    MyClubInfoSecondClickListener(MyClubInfoActivity_ViewBinding binding, MyClubInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
