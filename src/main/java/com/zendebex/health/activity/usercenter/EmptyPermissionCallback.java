/*
 * Permission callback for PersonalEditActivity whose grant and denial handlers both do nothing,
 * for requests where no follow-up is needed.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.util.permission.PermissionCallback;

class EmptyPermissionCallback implements PermissionCallback {
  final PersonalEditActivity activity;

  EmptyPermissionCallback(PersonalEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted(String[] permissions) {

  }

  @Override
  public void onDenied(String[] permissions) {

  }
}
