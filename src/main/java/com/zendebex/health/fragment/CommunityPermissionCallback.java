/*
 * Permission result hook for the community fragment: a grant starts the device scan, and a denial
 * takes no action.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class CommunityPermissionCallback implements PermissionCallback {
  final CommunityFragment fragment;

  CommunityPermissionCallback(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDenied(String[] permissions) {
  }

  @Override
  public void onGranted(String[] permissions) {
    this.fragment.startDeviceScan();
  }
}
