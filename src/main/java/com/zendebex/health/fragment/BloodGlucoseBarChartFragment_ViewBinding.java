/*
 * Connects the fragment's view fields to views in its inflated layout, and later releases them.
 * The constructor looks up each view by resource id, checks its type and assigns it to the
 * matching field on the target. unbind sets all those fields back to null and detaches the target.
 * It must run at most once per binding.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zendebex.health.R;

public class BloodGlucoseBarChartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private BloodGlucoseBarChartFragment target;

  public BloodGlucoseBarChartFragment_ViewBinding(BloodGlucoseBarChartFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails right away if the id is missing from the layout or the view has
    // a different type. The quoted field name is used only in that error message. Every id used
    // here must therefore exist in fragment_blood_glucose_bar_chart.
    target.tvHighTime = Utils.findRequiredViewAsType(source, R.id.tv_high_time, "field 'tvHighTime'", TextView.class);
    target.tvHighSystolic = Utils.findRequiredViewAsType(source, R.id.tv_high_systolic, "field 'tvHighSystolic'", TextView.class);
    target.tvHighHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_high_heartbeat, "field 'tvHighHeartbeat'", TextView.class);
    target.tvLowTime = Utils.findRequiredViewAsType(source, R.id.tv_low_time, "field 'tvLowTime'", TextView.class);
    target.tvLowSystolic = Utils.findRequiredViewAsType(source, R.id.tv_low_systolic, "field 'tvLowSystolic'", TextView.class);
    target.tvLowHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_low_heartbeat, "field 'tvLowHeartbeat'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvAbnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_count, "field 'tvAbnormalCount'", TextView.class);
    target.sevenBarChart = Utils.findRequiredViewAsType(source, R.id.chart_seven, "field 'sevenBarChart'", BarChart.class);
    target.thirtyBarChart = Utils.findRequiredViewAsType(source, R.id.chart_thirty, "field 'thirtyBarChart'", BarChart.class);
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
    BloodGlucoseBarChartFragment target = this.target;
    // A second unbind call throws here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy is used for the
    // clearing.
    this.target = null;

    // Clearing each field stops the fragment from holding views after they are released. Any code
    // that runs after unbind will then see nulls in these fields.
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
