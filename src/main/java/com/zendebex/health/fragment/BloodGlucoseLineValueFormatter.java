/*
 * Turns an x-axis value into a date label for a blood glucose line chart by indexing the list
 * given at construction, whose items are cast to BloodPressureBean.DataListBean. Each label it
 * builds also writes that bean's index name and tip into the fragment's two text views, so they
 * show whichever entry was formatted last.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

import java.util.List;

class BloodGlucoseLineValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
  final BloodGlucoseLineChartFragment fragment;

  final List list;

  BloodGlucoseLineValueFormatter(BloodGlucoseLineChartFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public String getFormattedValue(float value) {
    // Truncates toward zero, e.g. 2.7 gives index 2; out of range, null bean or empty time gives an
    // empty label.
    int index = (int)value;
    if (index >= 0 && index < this.list.size()) {
      BloodPressureBean.DataListBean bean = (BloodPressureBean.DataListBean)this.list.get(index);
      if (bean != null) {
        this.fragment.tvIndexName.setText(bean.getIndexName());
        this.fragment.tvIndexTip.setText(bean.getIndexTip());
        String countTime = bean.getCountTime();
        if (!TextUtils.isEmpty(countTime)) {
          // Each T in the count time becomes a space before DateUtils.getMonthDay turns the text
          // into the label.
          return DateUtils.getMonthDay(countTime.replace("T", " "));
        }
      }
    }

    return "";
  }
}
