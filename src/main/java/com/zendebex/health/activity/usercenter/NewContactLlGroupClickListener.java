/*
 * Forwards a debounced click on one new-contact view to NewContactActivity.onViewClicked, the same
 * handler the add-contact listener calls.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewContactLlGroupClickListener extends DebouncingOnClickListener {
    final NewContactActivity_ViewBinding binding;
    final NewContactActivity activity;

    NewContactLlGroupClickListener(NewContactActivity_ViewBinding newContactActivity_ViewBinding, NewContactActivity newContactActivity) {
        this.binding = newContactActivity_ViewBinding;
        this.activity = newContactActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
