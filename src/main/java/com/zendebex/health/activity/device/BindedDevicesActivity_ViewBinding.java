/*
 * Finds each view field of BindedDevicesActivity by its id in the given root view and assigns it;
 * unbind nulls them again. Each lookup throws if the id is missing or the view has another type,
 * and names the field in the message.
 */
package com.zendebex.health.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BindedDevicesActivity_ViewBinding implements Unbinder {
  private BindedDevicesActivity target;

  public BindedDevicesActivity_ViewBinding(BindedDevicesActivity target, View source) {
    this.target = target;

    target.rvBindedDevice = Utils.findRequiredViewAsType(source, R.id.rvBindedDevice, "field 'rvBindedDevice'", RecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RelativeLayout.class);
    target.tvBindHelp = Utils.findRequiredViewAsType(source, R.id.tvBindHelp, "field 'tvBindHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    BindedDevicesActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBindedDevice = null;
    target.llNoneData = null;
    target.rlData = null;
    target.tvBindHelp = null;
  }
}
