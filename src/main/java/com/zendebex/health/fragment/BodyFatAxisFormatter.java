package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class BodyFatAxisFormatter extends b.d.a.a.c.g {
  final BodyFatLineChartFragment fragment;

  BodyFatAxisFormatter(BodyFatLineChartFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public String a(float value) {
    return StringUtil.toPlainNumber(String.valueOf(value));
  }
}
