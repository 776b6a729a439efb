/*
 * Forwards clicks on the view it is attached to into DeviceUserEditActivity.onViewClicked, with no
 * view argument. ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
 * succession.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceUserEditClickListener extends DebouncingOnClickListener {
  final DeviceUserEditActivity_ViewBinding binding;

  final DeviceUserEditActivity activity;

   DeviceUserEditClickListener(DeviceUserEditActivity_ViewBinding binding, DeviceUserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
