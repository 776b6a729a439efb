package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.b_2;

class SmartWatchViewClickListener extends b_2 {
    final SmartWatchSecurityFragment_ViewBinding binding;
    final SmartWatchSecurityFragment fragment;

    SmartWatchViewClickListener(SmartWatchSecurityFragment_ViewBinding smartWatchSecurityFragment_ViewBinding, SmartWatchSecurityFragment smartWatchSecurityFragment) {
        this.binding = smartWatchSecurityFragment_ViewBinding;
        this.fragment = smartWatchSecurityFragment;
    }

    @Override
    public void a(View view) {
        // Every bound click is forwarded to onViewClicked with the clicked view.
        fragment.onViewClicked(view);
    }
}
