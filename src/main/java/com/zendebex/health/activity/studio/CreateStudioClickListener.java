/*
 * Debounced click handler that passes the tapped view to CreateStudioActivity.onViewClicked, which
 * can branch on the view's id.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateStudioClickListener extends DebouncingOnClickListener {
    final CreateStudioActivity_ViewBinding binding;
    final CreateStudioActivity target;

    CreateStudioClickListener(CreateStudioActivity_ViewBinding binding, CreateStudioActivity createStudioActivity) {
        this.binding = binding;
        this.target = createStudioActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so one listener instance can serve several views.
        this.target.onViewClicked(view);
    }
}
