/*
 * Formats axis values by turning the float into Float.toString text, e.g. "36.5" for 36.5f, and
 * passing it through StringUtil.toPlainNumber.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class SmartWatchXAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  final SmartWatchLineChartFragment fragment;

  SmartWatchXAxisFormatter(SmartWatchLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    return StringUtil.toPlainNumber("" + value);
  }
}
