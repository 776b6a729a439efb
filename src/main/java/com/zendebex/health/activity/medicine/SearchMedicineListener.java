/*
 * MedicineListAdapter callback for SearchMedicineActivity: a medicine tap opens its detail screen
 * and an id tap opens its instructions screen, both launched from the activity's context.
 */
package com.zendebex.health.activity.medicine;

import com.zendebex.health.fragment.adapter.MedicineListAdapter;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

class SearchMedicineListener implements MedicineListAdapter.MedicineListener {
    final SearchMedicineActivity activity;

    SearchMedicineListener(SearchMedicineActivity searchMedicineActivity) {
        this.activity = searchMedicineActivity;
    }

    @Override
    public void onMedicineClick(MedicineListBean medicineListBean) {
        // Null beans are ignored; the id path below needs no such check since a long cannot be
        // null.
        if (medicineListBean != null) {
            MedicineDetailActivity.start(this.activity.mContext, medicineListBean, false);
        }
    }

    @Override
    public void onMedicineIdClick(long j) {
        MedicineInstructionsActivity.start(this.activity.mContext, j);
    }
}
