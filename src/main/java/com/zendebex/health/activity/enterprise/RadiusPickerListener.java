/*
 * Applies a picked fence radius. The unit suffix is stripped and the number is kept as a string on
 * the fragment, and then the circle gets the new radius if one exists.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

// 选择围栏半径后更新地图上的圆
class RadiusPickerListener implements ValuePicker.OnValuePickedListener {
    final ElectronicMapFragment fragment;

    RadiusPickerListener(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValuePicked(int position, String value) {
        // For example, "500米" becomes "500" and radius 500; any non-numeric text left over makes
        // valueOf throw.
        fragment.defaultSafeRange = value.replace("米", "");
        int radius = Integer.valueOf(fragment.defaultSafeRange);
        if (fragment.fenceCircle != null) {
            fragment.fenceCircle.setRadius(radius);
            fragment.aMap.reloadMap();
        }
    }
}
