/*
 * Starts locating in the smartwatch security fragment once permissions are granted; a denial does
 * nothing and shows no message, unlike the request-code listener.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class SmartWatchSecurityPermissionListener implements PermissionCallback {
  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityPermissionListener( SmartWatchSecurityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGranted( String[] permissions) {
    fragment.startLocation();
  }

  @Override
  public void onDenied( String[] permissions) {

  }
}
