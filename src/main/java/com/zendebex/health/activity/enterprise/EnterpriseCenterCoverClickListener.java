/*
 * Routes clicks to EnterpriseCenterFragment.onViewClicked; the debouncing base class swallows a
 * second click that comes before the first is released.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseCenterCoverClickListener extends DebouncingOnClickListener {
    final EnterpriseCenterFragment_ViewBinding binding;
    final EnterpriseCenterFragment fragment;

    EnterpriseCenterCoverClickListener(EnterpriseCenterFragment_ViewBinding binding, EnterpriseCenterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class calls this once per accepted click; the fragment gets the original View.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
