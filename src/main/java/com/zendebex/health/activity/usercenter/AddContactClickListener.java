/*
 * Debounced click handler that passes the tapped view to AddContactActivity.onViewClicked, which
 * can branch on the view's id.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddContactClickListener extends DebouncingOnClickListener {
    final AddContactActivity_ViewBinding binding;
    final AddContactActivity target;

    AddContactClickListener(AddContactActivity_ViewBinding binding, AddContactActivity addContactActivity) {
        this.binding = binding;
        this.target = addContactActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so one listener can serve several views.
        this.target.onViewClicked(view);
    }
}
