/*
 * Butter Knife click listener that forwards each click to the fragment's onViewClicked with the
 * clicked view. DebouncingOnClickListener drops clicks that arrive too close together.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroFragmentClickListener extends DebouncingOnClickListener {
    final BriefIntroductionFragment_ViewBinding binding;
    final BriefIntroductionFragment fragment;

    IntroFragmentClickListener(BriefIntroductionFragment_ViewBinding binding, BriefIntroductionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
