/*
 * Applies a picked fence radius: it stores the picked text without its unit suffix and, when a
 * fence circle exists, resizes the circle and reloads the map.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class SmartWatchSecurityRadiusPickerListener implements ValuePicker.OnValuePickedListener {

  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityRadiusPickerListener(SmartWatchSecurityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValuePicked(int pos, String value) {
    fragment.safeRange = value.replace("米", "");
    // "500米" becomes "500" and a radius of 500; safeRange is stored even when no circle exists.
    int safeRange = Integer.valueOf(fragment.safeRange);
    if (fragment.fenceCircle != null) {
      fragment.fenceCircle.setRadius(safeRange);
      fragment.aMap.reloadMap();
    }
  }
}
