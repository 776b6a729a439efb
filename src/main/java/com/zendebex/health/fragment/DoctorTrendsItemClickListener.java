/*
 * Opens the dynamics detail screen for a tapped doctor-trends row, using that row's dynamics ID;
 * long presses do nothing.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.doctor.DoctorDynamicsDetailActivity;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class DoctorTrendsItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {

  final DoctorTrendsFragment fragment;

  DoctorTrendsItemClickListener(DoctorTrendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // A null or empty dataList ignores the tap. Otherwise position indexes dataList directly, and
    // a null entry is also ignored.
    if (fragment.dataList != null && !fragment.dataList.isEmpty()) {
      DoctorDynamicBean bean = fragment.dataList.get(position);
      if (bean != null) {
        DoctorDynamicsDetailActivity.start(fragment.context, bean.getDynamicsID());
      }
    }
  }

  @Override
  public void onItemLongClick(int position) {
  }
}
