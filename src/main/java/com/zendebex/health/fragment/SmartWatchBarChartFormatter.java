/*
 * Labels chart x positions with the index name of the DataIndexBean at that position in the list.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

class SmartWatchBarChartFormatter extends ValueFormatter {
  final SmartWatchBarChartFragment fragment;

  final List list;

  SmartWatchBarChartFormatter(SmartWatchBarChartFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public String getFormattedValue(float value) {
    // Casting truncates, so 2.7 maps to item 2; a position outside the list gives an empty label,
    // and a null item falls back to the default formatting.
    int position = (int) value;
    if (position >= 0 && position < list.size()) {
      BloodPressureCountBean.DataIndexBean indexBean = (BloodPressureCountBean.DataIndexBean) list.get(position);
      if (indexBean != null) {
        return indexBean.getIndexName();
      }
      return super.getFormattedValue(value);
    }
    return "";
  }
}
