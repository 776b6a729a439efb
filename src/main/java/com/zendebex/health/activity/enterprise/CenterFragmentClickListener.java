/*
 * Debounced ButterKnife click handler that forwards each click it lets through to the center
 * fragment's onViewClicked, which tells the buttons apart by the view's id.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CenterFragmentClickListener extends DebouncingOnClickListener {
    final EnterpriseCenterFragment_ViewBinding binding;
    final EnterpriseCenterFragment fragment;

    CenterFragmentClickListener(EnterpriseCenterFragment_ViewBinding binding, EnterpriseCenterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
