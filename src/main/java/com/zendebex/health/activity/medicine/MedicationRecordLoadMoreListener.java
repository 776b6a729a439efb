/*
 * Fetches the next page when the list is pulled up, keeping separate page counters for medicine
 * type 1 (currentPage) and type 2 (historyPage).
 */
package com.zendebex.health.activity.medicine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class MedicationRecordLoadMoreListener implements OnLoadMoreListener {
  final MedicationRecordActivity activity;

  MedicationRecordLoadMoreListener(MedicationRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Any other medicineType sends no request. The counter goes up before the call, so after a
    // refresh sets it to 1 the first load-more asks for page 2.
    switch (activity.medicineType) {
      case 1:
        activity.currentPage++;
        activity.mPresenter.updateMedicine(
            activity.medicineType, activity.requestSize, activity.currentPage, activity.mUserID);
        break;
      case 2:
        activity.historyPage++;
        activity.mPresenter.updateMedicine(
            activity.medicineType, activity.requestSize, activity.historyPage, activity.mUserID);
        break;
    }
  }
}
