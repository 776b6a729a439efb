/*
 * Restarts paging for the active medicine type on pull-down: it resets that type's counter,
 * empties both its data list and its adapter, and then requests the first page again.
 */
package com.zendebex.health.activity.medicine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class MedicationRecordRefreshListener implements OnRefreshListener {
  final MedicationRecordActivity activity;

  MedicationRecordRefreshListener(MedicationRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    switch (activity.medicineType) {
      case 1:
        // Zero then increment leaves the page at 1, so a refresh always asks for page 1, and the
        // load-more listener continues from 2.
        activity.currentPage = 0;
        activity.currentPage++;
        activity.currentMedicationList.clear();
        activity.currentRecorderAdapter.clear();
        activity.mPresenter.updateMedicine(
            activity.medicineType, activity.requestSize, activity.currentPage, activity.mUserID);
        break;
      case 2:
        activity.historyPage = 0;
        activity.historyPage++;
        activity.historyMedicationList.clear();
        activity.historyRecorderAdapter.clear();
        activity.mPresenter.updateMedicine(
            activity.medicineType, activity.requestSize, activity.historyPage, activity.mUserID);
        break;
      default:
        break;
    }
  }
}
