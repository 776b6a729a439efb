/*
 * Forwards debounced taps on a view of the urinary volume measuring screen to
 * MeasureUrinaryVolumeActivity.onViewClicked, which branches on that view.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 尿量顺序点击事件监听
 */
class UrinaryVolumeSecondClickListener extends DebouncingOnClickListener {
    final MeasureUrinaryVolumeActivity_ViewBinding binding;
    final MeasureUrinaryVolumeActivity activity;

    UrinaryVolumeSecondClickListener(MeasureUrinaryVolumeActivity_ViewBinding binding, MeasureUrinaryVolumeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs once per tap accepted by the ButterKnife base class; the tapped View is passed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
