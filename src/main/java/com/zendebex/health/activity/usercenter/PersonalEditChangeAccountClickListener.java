/*
 * Bridges the change-account view's debounced click to PersonalEditActivity.onViewClicked, the
 * handler the cover, birthday and save listeners also call.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalEditChangeAccountClickListener extends DebouncingOnClickListener {
    final PersonalEditActivity_ViewBinding binding;
    final PersonalEditActivity personalEditActivity;

    PersonalEditChangeAccountClickListener(PersonalEditActivity_ViewBinding binding, PersonalEditActivity personalEditActivity) {
        super();
        this.binding = binding;
        this.personalEditActivity = personalEditActivity;
    }

    @Override
    public void doClick(View view) {
        personalEditActivity.onViewClicked(view);
    }
}
