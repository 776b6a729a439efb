/*
 * Finds the RecyclerView with id rvDevice in the root view and assigns it to
 * DeviceMangerActivity.rvDevice, throwing if it is missing or not a RecyclerView; unbind nulls the
 * field and throws if the bindings were already cleared.
 */
package com.zendebex.health.activity.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceMangerActivity_ViewBinding implements Unbinder {
  private DeviceMangerActivity target;

  public DeviceMangerActivity_ViewBinding(DeviceMangerActivity target, View source) {
    this.target = target;

    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rvDevice, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
  }
}
