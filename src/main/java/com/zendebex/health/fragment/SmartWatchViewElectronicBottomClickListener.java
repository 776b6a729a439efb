/*
 * Forwards debounced clicks on a bound view to SmartWatchSecurityFragment.onViewClicked, through
 * the fragment set once at construction.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchViewElectronicBottomClickListener extends DebouncingOnClickListener {
    final SmartWatchSecurityFragment_ViewBinding binding;
    final SmartWatchSecurityFragment fragment;

    SmartWatchViewElectronicBottomClickListener(SmartWatchSecurityFragment_ViewBinding smartWatchSecurityFragment_ViewBinding, SmartWatchSecurityFragment smartWatchSecurityFragment) {
        this.binding = smartWatchSecurityFragment_ViewBinding;
        this.fragment = smartWatchSecurityFragment;
    }

    /**
     * Called from the base onClick only while its debounce gate is open, so quick repeat taps
     * never get here.
     */
    @Override
    public void doClick(View view) {
        // Every bound click is forwarded to onViewClicked with the clicked view.
        fragment.onViewClicked(view);
    }
}
