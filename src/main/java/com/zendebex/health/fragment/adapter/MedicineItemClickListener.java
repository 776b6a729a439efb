/*
 * Passes the whole bound medicine bean to the adapter's listener when its row is tapped, and
 * ignores the tap when no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.MedicineListBean;

class MedicineItemClickListener implements View.OnClickListener {
    final MedicineListAdapter adapter;
    final MedicineListBean bean;

    MedicineItemClickListener(MedicineListAdapter adapter, MedicineListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onMedicineClick(bean);
        }
    }
}
