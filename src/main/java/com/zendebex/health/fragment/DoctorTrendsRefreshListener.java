package com.zendebex.health.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;
import com.zendebex.health.mvp.presenter.DoctorPresenter;

class DoctorTrendsRefreshListener implements d_2 {
  final DoctorTrendsFragment fragment;

  DoctorTrendsRefreshListener(DoctorTrendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(j refreshLayout) {
    // Page restarts at 1 and dataList is emptied before the first page is requested again.
    fragment.page = 0;
    fragment.page = fragment.page + 1;
    fragment.dataList.clear();
    fragment.adapter.b();
    ((DoctorPresenter) fragment.presenter).searchDoctors(fragment.doctorId, fragment.page, fragment.pageSize, fragment.groupId);
  }
}
