package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

import java.util.List;

class BodyFatValueFormatter2 extends ValueFormatter {
  final BodyFatLineChartFragment fragment;
  final List list;

  BodyFatValueFormatter2(BodyFatLineChartFragment target, List dataList) {
    fragment = target;
    list = dataList;
  }

  @Override
  public String getFormattedValue(float value) {
    // The axis value is truncated to a list index, so 2.7 reads entry 2.
    int index = (int)value;
    if (index >= 0 && index < list.size()) {
      BloodPressureBean.DataListBean bean = (BloodPressureBean.DataListBean)list.get(index);
      if (bean != null) {
        // Formatting a label also shows the point's index name and tip
        fragment.tvIndexName.setText(bean.getIndexName());
        fragment.tvIndexTip.setText(bean.getIndexTip());
        String countTime = bean.getCountTime();
        if (!TextUtils.isEmpty(countTime)) {
          // The count time has a T between date and time, which is replaced by a space before
          // DateUtils.getMonthDay formats it.
          return DateUtils.getMonthDay(countTime.replace("T", " "));
        }
      }
    }

    // An empty string here means no label for out-of-range, null or timeless entries.
    return "";
  }
}
