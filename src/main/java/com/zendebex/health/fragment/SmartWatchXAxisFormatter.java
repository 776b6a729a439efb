package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class SmartWatchXAxisFormatter extends b.d.a.a.c.g {
  final SmartWatchLineChartFragment fragment;

  SmartWatchXAxisFormatter(SmartWatchLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String a(float value) {
    return StringUtil.toPlainNumber("" + value);
  }
}
