/*
 * Turns each chart value into a label by converting the float to text, for example 36.5, and
 * passing it to StringUtil.toPlainNumber.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.health.util.StringUtil;

class OximeterLineChartValueFormatter3 extends ValueFormatter {
  final OximeterLineChartFragment fragment;

  OximeterLineChartValueFormatter3(OximeterLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getFormattedValue(float value) {
    return StringUtil.toPlainNumber(value + "");
  }
}
