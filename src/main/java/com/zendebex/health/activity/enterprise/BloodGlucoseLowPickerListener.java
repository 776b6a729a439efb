/*
 * Writes each picked wheel value string into the dialog fragment's diTangValue, overwriting the
 * previous pick; the index is not kept.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class BloodGlucoseLowPickerListener implements ValuePicker.OnValuePickedListener {
   final BloodGlucoseDialogFragment fragment;

   BloodGlucoseLowPickerListener(BloodGlucoseDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValuePicked(int index, String value) {
      this.fragment.diTangValue = value;
   }
}
