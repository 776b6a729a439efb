/*
 * Hands each click that the debouncing base lets through to the fragment's onViewClicked, passing
 * the clicked view unchanged so the fragment can branch on it.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks to DoctorServicesEditFragment.onViewClicked; the base class drops rapid repeat
 * taps.
 */
class DoctorServicesEditCoverClickListener extends DebouncingOnClickListener {
  final DoctorServicesEditFragment_ViewBinding binding;
  final DoctorServicesEditFragment fragment;

  DoctorServicesEditCoverClickListener(DoctorServicesEditFragment_ViewBinding binding,
                                  DoctorServicesEditFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // No logic of its own here; the view is the only input the fragment gets.
    fragment.onViewClicked(p0);
  }
}
