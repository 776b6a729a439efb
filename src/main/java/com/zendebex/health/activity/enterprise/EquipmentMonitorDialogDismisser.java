/*
 * Timer callback for the equipment monitor fragment. On a tick, it dismisses the confirm dialog if
 * it is showing and then nulls the field, so repeated ticks are harmless.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.TimerUtils.TimerCallback;

class EquipmentMonitorDialogDismisser implements TimerCallback {
   final EquipmentMonitorFragment equipmentFragment;

   EquipmentMonitorDialogDismisser(EquipmentMonitorFragment fragment) {
      this.equipmentFragment = fragment;
   }

   @Override
   public void onTick(long time) {
      if(this.equipmentFragment.confirmDialog != null && this.equipmentFragment.confirmDialog.isShowing()) {
         this.equipmentFragment.confirmDialog.dismiss();
         EquipmentMonitorFragment fragment = this.equipmentFragment;
         fragment.confirmDialog = null;
      }

   }
}
