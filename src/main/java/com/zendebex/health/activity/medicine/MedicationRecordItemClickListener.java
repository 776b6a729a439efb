/*
 * Opens MedicineDetailActivity for a medicine chosen in the list, carrying the chosen bean under
 * the "medicine" extra.
 */
package com.zendebex.health.activity.medicine;

import android.content.Intent;

import com.zendebex.health.fragment.adapter.MedicationListAdapter;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

class MedicationRecordItemClickListener implements MedicationListAdapter.MedicineSelectListener {
  final MedicationRecordActivity activity;

  MedicationRecordItemClickListener(MedicationRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMedicineSelected(MedicineListBean medicine) {
    Intent intent = new Intent(activity.mContext, MedicineDetailActivity.class);
    intent.putExtra("medicine", medicine);
    // Started for a result, so the outcome comes back to the activity's onActivityResult with
    // request code 333.
    activity.startActivityForResult(intent, 333);
  }
}
