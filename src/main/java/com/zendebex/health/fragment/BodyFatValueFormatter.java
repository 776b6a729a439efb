/*
 * Turns each chart value into text: the float's Java string, which is in scientific notation such
 * as "1.0E7" from 10,000,000 up, goes through StringUtil.toPlainNumber.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class BodyFatValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  final BodyFatLineChartFragment fragment;

  BodyFatValueFormatter(BodyFatLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    String str = value + "";
    return StringUtil.toPlainNumber(str);
  }
}
