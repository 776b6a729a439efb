/*
 * Formats a weight chart axis value by converting the float to a string, e.g. 72.5f to "72.5", and
 * passing it to StringUtil.toPlainNumber.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.health.util.StringUtil;

class WeightAxisFormatter3 extends ValueFormatter {
  final WeightLineChartFragment fragment;

  WeightAxisFormatter3(WeightLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    String vl = value + "";
    return StringUtil.toPlainNumber(vl);
  }
}
