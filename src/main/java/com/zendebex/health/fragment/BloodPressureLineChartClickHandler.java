package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.b_2;

class BloodPressureLineChartClickHandler extends b_2 {
    final BloodPressureLineChartFragment_ViewBinding binding;
    final BloodPressureLineChartFragment fragment;

    BloodPressureLineChartClickHandler(BloodPressureLineChartFragment_ViewBinding bloodPressureLineChartFragment_ViewBinding, BloodPressureLineChartFragment bloodPressureLineChartFragment) {
        binding = bloodPressureLineChartFragment_ViewBinding;
        fragment = bloodPressureLineChartFragment;
    }

    @Override
    public void a(View view) {
        // Every bound click is forwarded to onViewClicked with the clicked view.
        fragment.onViewClicked(view);
    }
}
