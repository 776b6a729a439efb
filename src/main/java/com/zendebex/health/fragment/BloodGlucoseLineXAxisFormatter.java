/*
 * Formats axis values by turning the float into text with Float.toString, e.g. "36.5" for 36.5f,
 * and passing it through StringUtil.toPlainNumber.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class BloodGlucoseLineXAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseLineXAxisFormatter(BloodGlucoseLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    return StringUtil.toPlainNumber("" + value);
  }
}
