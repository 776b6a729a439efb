/*
 * Passes a debounced click on the add-contact view to NewContactActivity.onViewClicked, the
 * handler the group listener also uses.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewContactTvAddContactClickListener extends DebouncingOnClickListener {
    final NewContactActivity_ViewBinding binding;
    final NewContactActivity target;

    NewContactTvAddContactClickListener(NewContactActivity_ViewBinding binding, NewContactActivity newContactActivity) {
        this.binding = binding;
        this.target = newContactActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
