/*
 * Opens the medicine instructions screen for the bound medication's medicine ID when its
 * instruction control is tapped, using the adapter's context; unlike the row tap, it does not go
 * through a registered callback.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.activity.medicine.MedicineInstructionsActivity;
import com.zendebex.health.mvp.model.bean.MedicationListBean;

class MedicationInstructionClickListener implements View.OnClickListener {
    final MedicationListAdapter adapter;
    final MedicationListBean bean;

    MedicationInstructionClickListener(MedicationListAdapter adapter, MedicationListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        MedicineInstructionsActivity.start(adapter.context, bean.getMedicineID());
    }
}
