package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class BloodGlucoseLineXAxisFormatter extends b.d.a.a.c.g {
  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseLineXAxisFormatter(BloodGlucoseLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String a(float value) {
    return StringUtil.toPlainNumber("" + value);
  }
}
