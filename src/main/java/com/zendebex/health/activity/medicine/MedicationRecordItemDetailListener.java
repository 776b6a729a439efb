/*
 * Opens the detail screen for a chosen medicine through MedicineDetailActivity.start, passing true
 * as the third argument and waiting for no result.
 */
package com.zendebex.health.activity.medicine;

import com.zendebex.health.fragment.adapter.MedicationListAdapter;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

class MedicationRecordItemDetailListener implements MedicationListAdapter.MedicineSelectListener {
  final MedicationRecordActivity activity;

  MedicationRecordItemDetailListener(MedicationRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMedicineSelected(MedicineListBean medicine) {
    MedicineDetailActivity.start(activity.mContext, medicine, true);
  }
}
