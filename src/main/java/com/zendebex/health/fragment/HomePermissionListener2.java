/*
 * Starts the home fragment's login scan once the requested permissions are granted; on denial
 * nothing runs and no scan begins.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class HomePermissionListener2 implements PermissionCallback {
  final HomeFragment fragment;

  HomePermissionListener2(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted( String[] permissions) {
    fragment.startLoginScan();
  }

  @Override
  public void onDenied( String[] permissions) {

  }
}
