package com.zendebex.health.fragment;

import b.d.a.a.c.g;
import com.zendebex.health.util.StringUtil;

class OximeterLineChartValueFormatter2 extends g {
  final OximeterLineChartFragment fragment;

  OximeterLineChartValueFormatter2(OximeterLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String a(float value) {
    // Formats via the float's string form, so 98.0f reaches toPlainNumber as "98.0".
    return StringUtil.toPlainNumber(value + "");
  }
}
