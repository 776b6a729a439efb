/*
 * Turns a tapped medication entry into a new MedicineListBean by copying its group, medicine ID,
 * name, specification, dose counts, unit and factory, then hands that copy to the adapter's
 * listener.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

class MedicationItemClickListener implements View.OnClickListener {
    final MedicationListAdapter adapter;
    final MedicationListBean bean;

    MedicationItemClickListener(MedicationListAdapter adapter, MedicationListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A fresh bean is built on each click, so the receiver gets an object separate from the
        // adapter's list; fields not copied here keep whatever values the new bean starts with.
        MedicineListBean mediccineItem = new MedicineListBean();
        mediccineItem.setGroupID(bean.getGroupID());
        mediccineItem.setMedicineID(bean.getMedicineID());
        mediccineItem.setMedicineName(bean.getMedicineName());
        mediccineItem.setSpecification(bean.getSpecification());
        // TakeInDay and TakeInTime are strings here. Integer.parseInt turns "2" into 2; null, empty
        // or non-integer text such as "2.5" leaves the field at 0.
        try {
            mediccineItem.setTakeInDay(Integer.parseInt(bean.getTakeInDay()));
        } catch (NumberFormatException ignored) {
        }
        try {
            mediccineItem.setTakeInTime(Integer.parseInt(bean.getTakeInTime()));
        } catch (NumberFormatException ignored) {
        }
        mediccineItem.setUnitName(bean.getUnitName());
        mediccineItem.setSourceFactory(bean.getSourceFactory());

        // The copy is built before the listener check, so a click with no listener still parses
        // the counts and then discards the result.
        if(adapter.listener != null) {
            adapter.listener.onMedicineSelected(mediccineItem);
        }
    }
}
