/*
 * Connects the adapter's confirm action to the fragment by passing the tapped row's position
 * straight to devicesDataDistribute.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.fragment.adapter.DevicesDataAdapter;

class DevicesDataDistributeListener implements DevicesDataAdapter.DevicesListener {
  final DevicesDataFragment fragment;

  DevicesDataDistributeListener(DevicesDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm(int position) {
    fragment.devicesDataDistribute(position);
  }
}
