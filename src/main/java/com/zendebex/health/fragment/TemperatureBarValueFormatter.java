/*
 * Turns a bar chart's x value into a label by truncating it to an index into the given list and
 * returning that entry's index name.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

import java.util.List;

class TemperatureBarValueFormatter extends ValueFormatter {
  final TemperatureBarChartFragment fragment;
  final List list;

  TemperatureBarValueFormatter(TemperatureBarChartFragment target, List dataList) {
    fragment = target;
    list = dataList;
  }

  @Override
  public String getFormattedValue(float value) {
    // Truncation maps 2.7 to index 2 and -0.5 to index 0, so the second case still gets the first
    // entry's label.
    int index = (int)value;
    if (index >= 0 && index < list.size()) {
      BloodPressureCountBean.DataIndexBean bean = (BloodPressureCountBean.DataIndexBean)list.get(index);
      // An out-of-range index gives an empty label, and a null entry falls back to the default
      // formatting.
      return bean != null ? bean.getIndexName() : super.getFormattedValue(value);
    } else {
      return "";
    }
  }
}
