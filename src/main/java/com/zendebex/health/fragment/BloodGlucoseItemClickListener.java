/*
 * Applies a tapped time slot to the blood glucose fragment by setting its time label and
 * timeSlotId, then closes the popup.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.TimeSlotBean;

class BloodGlucoseItemClickListener implements AdapterView.OnItemClickListener {
  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseItemClickListener(BloodGlucoseLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick( AdapterView<?> parent,  View view, int position, long id) {
    // The position indexes timeSlots directly; a null or empty list, or a null entry, leaves the
    // label and ID as they were.
    if (fragment.timeSlots != null && !fragment.timeSlots.isEmpty()) {
      TimeSlotBean slotBean = fragment.timeSlots.get(position);
      if (slotBean != null) {
        fragment.tvTime.setText(slotBean.getCategoryName());
        fragment.timeSlotId = slotBean.getCategoryID();
      }
    }
    // Dismissal happens on each click, including clicks that applied no slot.
    fragment.timeSlotPopup.dismiss();
  }
}
