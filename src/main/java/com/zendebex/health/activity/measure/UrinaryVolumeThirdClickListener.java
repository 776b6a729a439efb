/*
 * Forwards debounced taps on a urinary volume measuring screen view to
 * MeasureUrinaryVolumeActivity.onViewClicked, where the tapped view selects the action.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 尿量顺序点击事件监听
 */
class UrinaryVolumeThirdClickListener extends DebouncingOnClickListener {
    final MeasureUrinaryVolumeActivity_ViewBinding binding;
    final MeasureUrinaryVolumeActivity activity;

    UrinaryVolumeThirdClickListener(MeasureUrinaryVolumeActivity_ViewBinding binding, MeasureUrinaryVolumeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for taps the debouncing base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
