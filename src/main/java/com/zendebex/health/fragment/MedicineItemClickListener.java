/*
 * Maps MedicineListAdapter's two callbacks to screen launches, using the fragment's context for
 * each.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.medicine.MedicineDetailActivity;
import com.zendebex.health.activity.medicine.MedicineInstructionsActivity;
import com.zendebex.health.fragment.adapter.MedicineListAdapter;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

/**
 * A tapped medicine opens its plan screen; its detail button opens its leaflet.
 */
class MedicineItemClickListener implements MedicineListAdapter.MedicineListener {
    final MedicineListFragment fragment;

    MedicineItemClickListener(MedicineListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMedicineClick(MedicineListBean item) {
        if (item != null) {
            // The item itself is passed on, and the third argument is always false here.
            MedicineDetailActivity.start(fragment.context, item, false);
        }
    }

    @Override
    public void onMedicineIdClick(long medicineID) {
        // Only the id is passed; a primitive long needs no null check.
        MedicineInstructionsActivity.start(fragment.context, medicineID);
    }
}
