/*
 * Binds three views of ClockSettingActivity's layout (the clock name field, the clock container
 * and the week list) onto the activity's fields, and clears them again. unbind nulls the stored
 * target before it clears the fields, so a second unbind throws IllegalStateException instead of
 * running twice.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class ClockSettingActivity_ViewBinding implements Unbinder {
  private ClockSettingActivity target;

  public ClockSettingActivity_ViewBinding(ClockSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.edClockName = Utils.findRequiredViewAsType(source, R.id.ed_clock_name, "field 'edClockName'", EditText.class);
    target.llClockContainer = Utils.findRequiredViewAsType(source, R.id.ll_clock_container, "field 'llClockContainer'", LinearLayout.class);
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edClockName = null;
    target.llClockContainer = null;
    target.rvWeek = null;
  }
}
