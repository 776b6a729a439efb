/*
 * Opens the smartwatch statistics screen for one measurement once permissions are granted; a
 * denial opens nothing.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.statistics.SmartWatchStatisticsActivity;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.util.permission.PermissionCallback;

class HomeStatisticsPermissionListener implements PermissionCallback {
  final HomeFragment fragment;

  final long time;

  final MeasureDataBean bean;

  /**
   * The time and bean are captured when the permission request is built and passed as they are to
   * SmartWatchStatisticsActivity.start on grant.
   */
  HomeStatisticsPermissionListener(HomeFragment fragment, long time, MeasureDataBean bean) {
    this.fragment = fragment;
    this.time = time;
    this.bean = bean;
  }

  @Override
  public void onGranted( String[] permissions) {
    SmartWatchStatisticsActivity.start(fragment.context, time, bean);
  }

  @Override
  public void onDenied( String[] permissions) {

  }
}
