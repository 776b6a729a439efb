/*
 * Copies each picked wheel value into the heart rate fragment's diPinValue, overwriting any
 * earlier pick; only the string is kept.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class HeartRateLowPickerListener implements ValuePicker.OnValuePickedListener {
   final HeartRateDialogFragment fragment;

   HeartRateLowPickerListener(HeartRateDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValuePicked(int index, String value) {
      this.fragment.diPinValue = value;
   }
}
