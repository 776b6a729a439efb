/*
 * Handles pull-to-refresh for DoctorServicesFragment by reloading the group's services. It reloads
 * only when the group id is non-blank and parses to a positive integer. For example, "12" reloads,
 * while "0" does not.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.util.StringUtil;

class ServiceRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
  final DoctorServicesFragment fragment;

  ServiceRefreshListener(DoctorServicesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    if (fragment.workGroup != null) {
      String workGroupID = fragment.workGroup.getWorkGroupID();
      if (!StringUtil.isBlank(workGroupID)) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id such as "a1".
        if (Integer.parseInt(workGroupID) > 0) {
          fragment.mPresenter.getStudioServiceList(fragment.workGroup.getWorkGroupID());
        }
      }
    }
  }
}
