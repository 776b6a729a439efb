/*
 * Butter Knife's DebouncingOnClickListener calls doClick only when no other click is being
 * handled. This class then passes the clicked view to MyClubInfoActivity.onViewClicked.
 */
package com.zendebex.health.activity.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyClubInfoClickListener extends DebouncingOnClickListener {
    final MyClubInfoActivity_ViewBinding binding;
    final MyClubInfoActivity activity;

    MyClubInfoClickListener(MyClubInfoActivity_ViewBinding binding, MyClubInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
