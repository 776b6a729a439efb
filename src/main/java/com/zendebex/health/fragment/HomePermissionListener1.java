/*
 * Starts the home fragment's device scan once the requested permissions are granted; on denial
 * nothing runs and no scan begins.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class HomePermissionListener1 implements PermissionCallback {
  final HomeFragment fragment;

  HomePermissionListener1(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted( String[] permissions) {
    fragment.startDeviceScan();
  }

  @Override
  public void onDenied( String[] permissions) {

  }
}
