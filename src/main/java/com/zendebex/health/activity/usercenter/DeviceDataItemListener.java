/*
 * Lets a tap on any row of the contact detail's list act like a tap on the device-data row.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.recycler.BaseRecyclerAdapter;

class DeviceDataItemListener implements BaseRecyclerAdapter.OnItemEventListener {
  final ContactDetailActivity activity;

  DeviceDataItemListener(ContactDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int index) {
    // The index is ignored; every row triggers the rlDeviceData view's own click handler.
    activity.rlDeviceData.performClick();
  }

  @Override
  public void onItemLongClick(int index) {

  }
}
