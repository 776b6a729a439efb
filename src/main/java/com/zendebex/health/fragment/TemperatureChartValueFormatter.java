/*
 * Turns an x position into a month-day label taken from the matching DataListBean's count time. As
 * a side effect, it writes that bean's index name and tip into the fragment's two text views each
 * time it is called.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

class TemperatureChartValueFormatter extends ValueFormatter {

    final TemperatureLineChartFragment fragment;

    final List list;

    TemperatureChartValueFormatter(TemperatureLineChartFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value) {
        // Casting truncates the float; a position outside the list, a null bean or an empty time
        // all give an empty label.
        int position = (int) value;
        if (position >= 0 && position < list.size()) {
            BloodPressureBean.DataListBean bean = (BloodPressureBean.DataListBean) list.get(position);
            if (bean != null) {
                fragment.tvIndexName.setText(bean.getIndexName());
                fragment.tvIndexTip.setText(bean.getIndexTip());
                String countTime = bean.getCountTime();
                if (!TextUtils.isEmpty(countTime)) {
                    // The "T" between date and time becomes a space before DateUtils reads the
                    // text.
                    return DateUtils.getMonthDay(countTime.replace("T", " "));
                }
            }
        }
        return "";
    }
}
