/*
 * Routes a picked value by the dialog fragment's type. Type 0 stores it in gaoYaVaLowValue, type 1
 * in diYaVaLowValue, and any other type leaves both fields unchanged.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class BloodPressureLowPickerListener implements ValuePicker.OnValuePickedListener {
   final BloodPressureDialogFragment fragment;

   BloodPressureLowPickerListener(BloodPressureDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValuePicked(int index, String value) {
      switch(this.fragment.type) {
         case 0:
            this.fragment.gaoYaVaLowValue = value;
            break;
         case 1:
            this.fragment.diYaVaLowValue = value;
            break;
         default:
            return;
      }

   }
}
