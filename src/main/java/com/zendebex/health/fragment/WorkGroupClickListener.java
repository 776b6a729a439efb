/*
 * Opens the studio detail screen for a work group tapped in the adapter, passing the fragment's
 * context, null and the tapped bean.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.doctor.StudioDetailActivity;
import com.zendebex.health.fragment.adapter.WorkGroupAdapter;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

class WorkGroupClickListener implements WorkGroupAdapter.OnWorkGroupClickListener {
  final HealthFragment fragment;

  WorkGroupClickListener(final HealthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onWorkGroupClick(WorkGroupBean bean) {
    // A null bean is ignored, so nothing opens.
    if(bean != null) {
      StudioDetailActivity.start(fragment.mContext ,null,bean);
    }
  }
}
