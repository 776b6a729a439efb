/*
 * Passes clicks on to ElectronicMapFragment.onViewClicked; ButterKnife's DebouncingOnClickListener
 * drops a click that arrives before the previous one has been released.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ElectronicMapRegisterClickListener extends DebouncingOnClickListener {

    final ElectronicMapFragment_ViewBinding binding;
    final ElectronicMapFragment fragment;

    ElectronicMapRegisterClickListener(ElectronicMapFragment_ViewBinding binding, ElectronicMapFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for a click that the base class accepted, and hands on the same View.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
