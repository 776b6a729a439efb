/*
 * Click listener for views in the blood pressure line chart fragment. Each click that the
 * debouncing base class passes on goes to the fragment's onViewClicked, with the view that was
 * clicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureLineChartViewClickListener extends DebouncingOnClickListener {
    final BloodPressureLineChartFragment_ViewBinding binding;
    final BloodPressureLineChartFragment fragment;

    BloodPressureLineChartViewClickListener(BloodPressureLineChartFragment_ViewBinding bloodPressureLineChartFragment_ViewBinding, BloodPressureLineChartFragment bloodPressureLineChartFragment) {
        binding = bloodPressureLineChartFragment_ViewBinding;
        fragment = bloodPressureLineChartFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells views apart by the View it receives here.
        fragment.onViewClicked(view);
    }
}
