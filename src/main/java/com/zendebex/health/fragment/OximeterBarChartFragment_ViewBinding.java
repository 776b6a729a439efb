/*
 * Connects each view field of OximeterBarChartFragment to its view in the inflated layout and
 * clears those fields again. The constructor looks up every field by id in source, and unbind sets
 * the same fields back to null. One instance serves one bind and unbind cycle: a second unbind
 * call throws.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zendebex.health.R;

public class OximeterBarChartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks this binding as already cleared.
   */
  private OximeterBarChartFragment target;

  public OximeterBarChartFragment_ViewBinding(OximeterBarChartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, and the
    // quoted field text names the field in that error. Every field the fragment's callbacks touch
    // has to be assigned here, or it stays null when they run.
    target.tvHighTime = Utils.findRequiredViewAsType(source, R.id.tv_high_time, "field 'tvHighTime'", TextView.class);
    target.tvHighSystolic = Utils.findRequiredViewAsType(source, R.id.tv_high_systolic, "field 'tvHighSystolic'", TextView.class);
    target.tvHighHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_high_heartbeat, "field 'tvHighHeartbeat'", TextView.class);
    target.tvLowTime = Utils.findRequiredViewAsType(source, R.id.tv_low_time, "field 'tvLowTime'", TextView.class);
    target.tvLowSystolic = Utils.findRequiredViewAsType(source, R.id.tv_low_systolic, "field 'tvLowSystolic'", TextView.class);
    target.tvLowHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_low_heartbeat, "field 'tvLowHeartbeat'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvAbnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_count, "field 'tvAbnormalCount'", TextView.class);
    // Both charts have to be BarChart views in the layout, since setupChart and setChartData call
    // bar-chart methods on them.
    target.sevenBarChart = Utils.findRequiredViewAsType(source, R.id.seven_BarChart, "field 'sevenBarChart'", BarChart.class);
    target.thirtyBarChart = Utils.findRequiredViewAsType(source, R.id.thirty_BarChart, "field 'thirtyBarChart'", BarChart.class);
    target.tvThirtyHighTime = Utils.findRequiredViewAsType(source, R.id.tv_thirty_high_time, "field 'tvThirtyHighTime'", TextView.class);
    target.tvThirtyHighSystolic = Utils.findRequiredViewAsType(source, R.id.tv_thirty_high_systolic, "field 'tvThirtyHighSystolic'", TextView.class);
    target.tvThirtyHighHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_thirty_high_heartbeat, "field 'tvThirtyHighHeartbeat'", TextView.class);
    target.tvThirtyLowTime = Utils.findRequiredViewAsType(source, R.id.tv_thirty_low_time, "field 'tvThirtyLowTime'", TextView.class);
    target.tvThirtyLowSystolic = Utils.findRequiredViewAsType(source, R.id.tv_thirty_low_systolic, "field 'tvThirtyLowSystolic'", TextView.class);
    target.tvThirtyLowHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_thirty_low_heartbeat, "field 'tvThirtyLowHeartbeat'", TextView.class);
    target.tvThirtyTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_thirty_total_count, "field 'tvThirtyTotalCount'", TextView.class);
    target.tvThirtyAbnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_thirty_abnormal_count, "field 'tvThirtyAbnormalCount'", TextView.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    target.llThirty = Utils.findRequiredViewAsType(source, R.id.ll_thirty, "field 'llThirty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OximeterBarChartFragment target = this.target;
    // Throwing on a second call makes a repeated unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are cleared, so this object no longer
    // keeps the fragment reachable.
    this.target = null;

    // From here on every view field is null; any later callback that reaches one of them works on
    // null.
    target.tvHighTime = null;
    target.tvHighSystolic = null;
    target.tvHighHeartbeat = null;
    target.tvLowTime = null;
    target.tvLowSystolic = null;
    target.tvLowHeartbeat = null;
    target.tvTotalCount = null;
    target.tvAbnormalCount = null;
    target.sevenBarChart = null;
    target.thirtyBarChart = null;
    target.tvThirtyHighTime = null;
    target.tvThirtyHighSystolic = null;
    target.tvThirtyHighHeartbeat = null;
    target.tvThirtyLowTime = null;
    target.tvThirtyLowSystolic = null;
    target.tvThirtyLowHeartbeat = null;
    target.tvThirtyTotalCount = null;
    target.tvThirtyAbnormalCount = null;
    target.llSeven = null;
    target.llThirty = null;
  }
}
