/*
 * Bridges a debounced click on the cover view into PersonalEditActivity.onViewClicked.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalEditCoverClickListener extends DebouncingOnClickListener {
    final PersonalEditActivity_ViewBinding binding;
    final PersonalEditActivity activity;

    PersonalEditCoverClickListener(PersonalEditActivity_ViewBinding binding, PersonalEditActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
