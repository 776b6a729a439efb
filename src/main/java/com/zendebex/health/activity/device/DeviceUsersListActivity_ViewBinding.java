/*
 * Assigns the three view fields of DeviceUsersListActivity from the root view by id; each lookup
 * throws if the view is absent or of a different type, naming the field in the message.
 */
package com.zendebex.health.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceUsersListActivity_ViewBinding implements Unbinder {
  private DeviceUsersListActivity target;

  public DeviceUsersListActivity_ViewBinding(DeviceUsersListActivity target, View source) {
    this.target = target;

    target.rvDeviceUser = Utils.findRequiredViewAsType(source, R.id.rvDeviceUser, "field 'rvDeviceUser'", RecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeviceUsersListActivity target = this.target;
    // The target is dropped before the fields are nulled, so a repeated unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeviceUser = null;
    target.llNoneData = null;
    target.rlData = null;
  }
}
