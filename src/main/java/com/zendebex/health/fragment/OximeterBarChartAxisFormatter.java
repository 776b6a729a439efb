/*
 * Labels bar-chart axis positions with the index name of the matching DataIndexBean in the
 * supplied list, so the axis shows category names.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

import java.util.List;

class OximeterBarChartAxisFormatter extends ValueFormatter {
  final OximeterBarChartFragment fragment;

  final List list;

  OximeterBarChartAxisFormatter(OximeterBarChartFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public String getFormattedValue(float value) {
    // The cast truncates toward zero: 3.9 labels entry 3, and -0.5 becomes 0, which also labels
    // entry 0.
    int position = (int) value;
    // Out-of-range values get an empty label; a null entry falls back to the base formatter.
    if (position >= 0 && position < list.size()) {
      BloodPressureCountBean.DataIndexBean data = (BloodPressureCountBean.DataIndexBean) list.get(position);
      return data != null ? data.getIndexName() : super.getFormattedValue(value);
    }
    return "";
  }
}
