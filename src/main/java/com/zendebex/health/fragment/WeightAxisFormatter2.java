/*
 * Formats a weight chart axis value through StringUtil.toPlainNumber; Float.toString gives
 * scientific notation for large values, e.g. 1.0E7.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.health.util.StringUtil;

class WeightAxisFormatter2 extends ValueFormatter {
  final WeightLineChartFragment fragment;

  WeightAxisFormatter2(WeightLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    String vl = value + "";
    return StringUtil.toPlainNumber(vl);
  }
}
