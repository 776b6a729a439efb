/*
 * Reports only the medicine ID of the bound medicine to the adapter's listener when the detail
 * control is tapped; nothing happens without a listener.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.MedicineListBean;

class MedicineDetailClickListener implements View.OnClickListener {
    final MedicineListAdapter adapter;
    final MedicineListBean bean;

    MedicineDetailClickListener(MedicineListAdapter adapter, MedicineListBean item) {
        this.adapter = adapter;
        this.bean = item;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onMedicineIdClick(bean.getMedicineID());
        }
    }
}
