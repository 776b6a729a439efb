/*
 * Binds ManagementPlanActivity's banner field from a root view, and sets it to null on unbind.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;

public class ManagementPlanActivity_ViewBinding implements Unbinder {
  private ManagementPlanActivity target;

  public ManagementPlanActivity_ViewBinding(ManagementPlanActivity target, View source) {
    this.target = target;

    // Throws if R.id.middleBanner is absent from the layout or is not a SimpleBanner.
    target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middleBanner, "field 'middleBanner'", SimpleBanner.class);
  }

  @Override
  public void unbind() {
    ManagementPlanActivity target = this.target;
    // Unbinding twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.middleBanner = null;
  }
}
