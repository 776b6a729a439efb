/*
 * Another debounced click handler with the same routing: each accepted click passes its view to
 * MyClubInfoActivity.onViewClicked, and repeated fast taps are dropped.
 */
package com.zendebex.health.activity.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyClubInfoThirdClickListener extends DebouncingOnClickListener {
    final MyClubInfoActivity_ViewBinding binding;
    final MyClubInfoActivity activity;

    MyClubInfoThirdClickListener(MyClubInfoActivity_ViewBinding binding, MyClubInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
