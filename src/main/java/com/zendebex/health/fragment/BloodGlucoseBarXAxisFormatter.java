package com.zendebex.health.fragment;

import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

import java.util.List;

class BloodGlucoseBarXAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  final BloodGlucoseBarChartFragment fragment;

  final List list;

  BloodGlucoseBarXAxisFormatter(BloodGlucoseBarChartFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  /**
   * Truncates value to an index, e.g. 1.9 gives 1; in range, a bean gives its index name, a null
   * bean falls back to super.a; out of range gives an empty label.
   */
  @Override
  public String getFormattedValue(float value) {
    int index = (int)value;
    if (index >= 0 && index < this.list.size()) {
      BloodPressureCountBean.DataIndexBean bean = (BloodPressureCountBean.DataIndexBean)this.list.get(index);
      if (bean != null) {
        return bean.getIndexName();
      }

      return super.getFormattedValue(value);
    } else {
      return "";
    }
  }
}
