/*
 * Connects the fragment's package-private view fields to the views in its inflated layout and
 * later disconnects them, through ButterKnife's Unbinder contract. The constructor looks up each
 * field's view by its resource id inside source and stores it on the target. unbind must come
 * after that, only once, and it sets every one of those fields back to null.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zendebex.health.R;

public class TemperatureBarChartFragment_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value afterwards marks the binding as cleared.
   */
  private TemperatureBarChartFragment target;

  public TemperatureBarChartFragment_ViewBinding(TemperatureBarChartFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted string, if the id is absent from the
    // layout or the view is not the requested type. A layout change therefore fails here instead
    // of later through a null field.
    target.tvHighTime = Utils.findRequiredViewAsType(source, R.id.tv_high_time, "field 'tvHighTime'", TextView.class);
    target.tvHighSystolic = Utils.findRequiredViewAsType(source, R.id.tv_high_systolic, "field 'tvHighSystolic'", TextView.class);
    target.tvHighHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_high_heartbeat, "field 'tvHighHeartbeat'", TextView.class);
    target.tvLowTime = Utils.findRequiredViewAsType(source, R.id.tv_low_time, "field 'tvLowTime'", TextView.class);
    target.tvLowSystolic = Utils.findRequiredViewAsType(source, R.id.tv_low_systolic, "field 'tvLowSystolic'", TextView.class);
    target.tvLowHeartbeat = Utils.findRequiredViewAsType(source, R.id.tv_low_heartbeat, "field 'tvLowHeartbeat'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvAbnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_count, "field 'tvAbnormalCount'", TextView.class);
    target.sevenBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_7, "field 'sevenBarChart'", BarChart.class);
    target.thirtyBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart_30, "field 'thirtyBarChart'", BarChart.class);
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
    TemperatureBarChartFragment target = this.target;
    // A second call to unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding itself no longer points at the
    // fragment.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; any later use of
    // them inside the fragment would hit null.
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
