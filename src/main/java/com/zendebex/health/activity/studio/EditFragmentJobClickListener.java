/*
 * Forwards debounced clicks to BriefIntroductionEditFragment.onViewClicked; ButterKnife's static
 * debounce flag blocks every debounced listener until the next frame.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditFragmentJobClickListener extends DebouncingOnClickListener {
    final BriefIntroductionEditFragment_ViewBinding binding;
    final BriefIntroductionEditFragment fragment;

    EditFragmentJobClickListener(BriefIntroductionEditFragment_ViewBinding binding, BriefIntroductionEditFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked only for accepted clicks and forwards the original View to the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
