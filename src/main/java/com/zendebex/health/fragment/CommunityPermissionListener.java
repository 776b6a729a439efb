/*
 * Starts the community fragment's friend scan once the requested permissions are granted; a denial
 * is ignored and no scan begins.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class CommunityPermissionListener implements PermissionCallback {
  final CommunityFragment fragment;

  CommunityPermissionListener(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted( String[] permissions) {
    fragment.startFriendScan();
  }

  @Override
  public void onDenied( String[] permissions) {

  }
}
