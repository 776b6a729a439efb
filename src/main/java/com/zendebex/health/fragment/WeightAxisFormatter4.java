/*
 * Labels weight chart x-axis positions with month-day dates from a list of blood-pressure data
 * items, and on each lookup writes that item's index name and tip into the fragment's text views.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

import java.util.List;

class WeightAxisFormatter4 extends ValueFormatter {
  final WeightLineChartFragment fragment;

  final List list;

  WeightAxisFormatter4(WeightLineChartFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public String getFormattedValue(float value) {
    // The axis value is truncated to a list index, e.g. 2.7 reads item 2; out-of-range values get
    // an empty label.
    int index = (int) value;
    if (index >= 0 && index < list.size()) {
      BloodPressureBean.DataListBean item = (BloodPressureBean.DataListBean) list.get(index);
      if (item != null) {
        // This runs on each label draw, so the last item formatted decides the text shown.
        fragment.tvIndexName.setText(item.getIndexName());
        fragment.tvIndexTip.setText(item.getIndexTip());

        String countTime = item.getCountTime();
        if (!TextUtils.isEmpty(countTime)) {
          // The "T" separator becomes a space before DateUtils.getMonthDay parses the time.
          return DateUtils.getMonthDay(countTime.replace("T", " "));
        }
      }
    }
    // An empty label means a missing item or an empty time.
    return "";
  }
}
