/*
 * Saves a picked value into a field of the dialog fragment chosen by its current type. Type 0
 * writes gaoYaHighValue, type 1 writes diYaVaHighValue, and any other type drops the pick.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.ValuePicker;

class BloodPressureHighPickerListener implements ValuePicker.OnValuePickedListener {
   final BloodPressureDialogFragment fragment;

   BloodPressureHighPickerListener(BloodPressureDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValuePicked(int index, String value) {
      switch(this.fragment.type) {
         case 0:
            this.fragment.gaoYaHighValue = value;
            break;
         case 1:
            this.fragment.diYaVaHighValue = value;
            break;
         default:
            return;
      }

   }
}
