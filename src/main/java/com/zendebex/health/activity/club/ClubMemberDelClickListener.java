/*
 * Forwards debounced clicks on bound views to ClubMemberDelActivity.onViewClicked, passing the
 * clicked view along so the activity can tell which control fired.
 */
package com.zendebex.health.activity.club;

import android.view.View;

class ClubMemberDelClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ClubMemberDelActivity_ViewBinding binding;
    final ClubMemberDelActivity activity;

    ClubMemberDelClickListener(final ClubMemberDelActivity_ViewBinding binding, final ClubMemberDelActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the activity is called here, and the view is passed through unchanged.
        activity.onViewClicked(view);
    }
}
