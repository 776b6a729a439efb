/*
 * Labels line-chart points with the countTime of the DataListBean at that index. As a side effect,
 * each call copies that entry's index name and tip into the OximeterLineChartFragment's text
 * views.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

import java.util.List;

class BloodPressureLineChartValueFormatter extends ValueFormatter {
  final OximeterLineChartFragment fragment;

  final List list;

  BloodPressureLineChartValueFormatter(OximeterLineChartFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public String getFormattedValue(float v) {
    int position = (int) v;
    // An out-of-range index, a null entry or an empty countTime gives an empty label.
    if (position >= 0 && position < list.size()) {
      BloodPressureBean.DataListBean bean = (BloodPressureBean.DataListBean) list.get(position);
      if (bean != null) {
        // These views show whichever entry was formatted last, because the chart asks for a label
        // once per point.
        fragment.tvIndexName.setText(bean.getIndexName());
        fragment.tvIndexTip.setText(bean.getIndexTip());
        String countTime = bean.getCountTime();
        if (!TextUtils.isEmpty(countTime)) {
          // A value shaped like yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss before
          // DateUtils.getMonthDay produces the label.
          countTime = countTime.replace("T", " ");
          return DateUtils.getMonthDay(countTime);
        }
      }
    }
    return "";
  }
}
