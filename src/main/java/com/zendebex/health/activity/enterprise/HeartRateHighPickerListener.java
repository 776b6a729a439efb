/*
 * Keeps the latest string picked on the wheel in the heart rate fragment's gaoPinValue; the picked
 * index is not stored.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class HeartRateHighPickerListener implements ValuePicker.OnValuePickedListener {
   final HeartRateDialogFragment fragment;

   HeartRateHighPickerListener(HeartRateDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValuePicked(int index, String value) {
      this.fragment.gaoPinValue = value;
   }
}
