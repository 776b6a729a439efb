/*
 * Click handler that sends each tap on a bound view to AddContactActivity.onViewClicked, passing
 * the tapped view through unchanged; the ButterKnife DebouncingOnClickListener base class ignores
 * repeat taps that arrive before it re-enables clicks.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddContactButtonClickListener extends DebouncingOnClickListener {
    final AddContactActivity_ViewBinding binding;
    final AddContactActivity activity;

    AddContactButtonClickListener(AddContactActivity_ViewBinding addContactActivity_ViewBinding, AddContactActivity addContactActivity) {
        this.binding = addContactActivity_ViewBinding;
        this.activity = addContactActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
