/*
 * Forwards debounced clicks on the blood-pressure chart views to
 * BloodPressureLineChartFragment.onViewClicked, passing the clicked view through unchanged; the
 * stored binding is never read here.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureLineChartClickListener extends DebouncingOnClickListener
{
    final BloodPressureLineChartFragment_ViewBinding binding;
    final BloodPressureLineChartFragment fragment;

    BloodPressureLineChartClickListener(final BloodPressureLineChartFragment_ViewBinding viewBinding, final BloodPressureLineChartFragment targetFragment)
    {
        binding = viewBinding;
        fragment = targetFragment;
    }

    @Override
    public void doClick(final View p0)
    {
        // The fragment tells clicks apart by the view's id.
        fragment.onViewClicked(p0);
    }
}
