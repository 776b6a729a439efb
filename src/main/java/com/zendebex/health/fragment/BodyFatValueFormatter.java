package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class BodyFatValueFormatter extends b.d.a.a.c.g {
  final BodyFatLineChartFragment fragment;

  BodyFatValueFormatter(BodyFatLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String a(float value) {
    // Float text may use E-notation: 12.5f gives "12.5", 1.0E7f gives "1.0E7".
    String str = value + "";
    return StringUtil.toPlainNumber(str);
  }
}
