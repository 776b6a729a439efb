package com.zendebex.health.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.zendebex.health.mvp.presenter.DoctorPresenter;

class DoctorTrendsLoadMoreListener implements b_2 {
  final DoctorTrendsFragment fragment;

  DoctorTrendsLoadMoreListener(DoctorTrendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(j refreshLayout) {
    // Page advances before the request, so the presenter gets the next page with the same pageSize
    // and groupId.
    fragment.page++;
    ((DoctorPresenter) fragment.presenter).searchDoctors(fragment.doctorId, fragment.page, fragment.pageSize, fragment.groupId);
  }
}
