/*
 * Chart value formatter that turns each float into text with String.valueOf and passes that
 * through StringUtil.toPlainNumber; for example, 12.5f goes in as "12.5".
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class BodyFatAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  final BodyFatLineChartFragment fragment;

  BodyFatAxisFormatter(BodyFatLineChartFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    return StringUtil.toPlainNumber(String.valueOf(value));
  }
}
