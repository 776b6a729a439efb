/*
 * Copies a user's tap on the switch into the activity's mHeartAutoMeasure flag. Changes made from
 * code, where the button is not pressed, are ignored.
 */
package com.zendebex.health.activity.enterprise;

import android.widget.CompoundButton;

class SmartWatchHeartAutoListener implements CompoundButton.OnCheckedChangeListener {
   final SmartWatchSettingActivity activity;

   SmartWatchHeartAutoListener(SmartWatchSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if(button.isPressed()) {
         this.activity.mHeartAutoMeasure = isChecked;
      }

   }
}
