/*
 * Click listener for views in the blood pressure line chart fragment. It forwards each click that
 * the debouncing base class lets through to the fragment's onViewClicked, passing the clicked
 * view.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureLineChartClickHandler extends DebouncingOnClickListener {
    final BloodPressureLineChartFragment_ViewBinding binding;
    final BloodPressureLineChartFragment fragment;

    BloodPressureLineChartClickHandler(BloodPressureLineChartFragment_ViewBinding bloodPressureLineChartFragment_ViewBinding, BloodPressureLineChartFragment bloodPressureLineChartFragment) {
        binding = bloodPressureLineChartFragment_ViewBinding;
        fragment = bloodPressureLineChartFragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only while clicks are enabled, so rapid repeat
        // taps are dropped.
        fragment.onViewClicked(view);
    }
}
