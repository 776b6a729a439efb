/*
 * Handles a tap in a TemperatureLineChartFragment's time-slot list: the chosen slot's name goes
 * into the tvPart label and its id into categoryId, then the time popup closes.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.TimeSlotBean;

class TemperatureTimeSlotItemClickListener implements AdapterView.OnItemClickListener {
    final TemperatureLineChartFragment fragment;

    TemperatureTimeSlotItemClickListener(TemperatureLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if ((fragment.timeSlots != null) && (!fragment.timeSlots.isEmpty())) {
            TimeSlotBean timeSlotBean = (TimeSlotBean) fragment.timeSlots.get(position);
            if (timeSlotBean != null) {
                fragment.tvPart.setText(timeSlotBean.getCategoryName());
                fragment.categoryId = timeSlotBean.getCategoryID();
            }
        }
        // This runs even when the list is empty or the slot is null, so any tap closes the popup.
        fragment.timePopup.dismiss();
    }
}
