/*
 * Stores each string picked on the wheel picker in the dialog fragment's gaoTangValue, replacing
 * any earlier choice; only the value string is kept.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class BloodGlucoseHighPickerListener implements ValuePicker.OnValuePickedListener {
   final BloodGlucoseDialogFragment fragment;

   BloodGlucoseHighPickerListener(BloodGlucoseDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValuePicked(int index, String value) {
      this.fragment.gaoTangValue = value;
   }
}
