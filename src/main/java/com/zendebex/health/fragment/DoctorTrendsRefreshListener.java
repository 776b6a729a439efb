/*
 * Restarts the doctor list from the first page on pull-to-refresh.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.health.mvp.presenter.DoctorPresenter;

class DoctorTrendsRefreshListener implements OnRefreshListener {
  final DoctorTrendsFragment fragment;

  DoctorTrendsRefreshListener(DoctorTrendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // page is 1 after these two lines, whatever value it had before.
    fragment.page = 0;
    fragment.page = fragment.page + 1;
    // The data list and the adapter are both emptied before the request, so page 1 is fetched into
    // empty containers.
    fragment.dataList.clear();
    fragment.adapter.clear();
    ((DoctorPresenter) fragment.presenter).searchDoctors(fragment.doctorId, fragment.page, fragment.pageSize, fragment.groupId);
  }
}
