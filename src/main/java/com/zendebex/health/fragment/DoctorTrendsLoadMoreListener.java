/*
 * Asks the presenter for the next page of doctor results when the user pulls up to load more.
 */
package com.zendebex.health.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zendebex.health.mvp.presenter.DoctorPresenter;

class DoctorTrendsLoadMoreListener implements OnLoadMoreListener {
  final DoctorTrendsFragment fragment;

  DoctorTrendsLoadMoreListener(DoctorTrendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // page advances before the request, so from 1 the call asks for page 2 with the same pageSize,
    // doctorId and groupId.
    fragment.page++;
    ((DoctorPresenter) fragment.presenter).searchDoctors(fragment.doctorId, fragment.page, fragment.pageSize, fragment.groupId);
  }
}
