/*
 * Chart value formatter that builds the Java string of the float, for example "72.0" from 72.0f,
 * and returns StringUtil.toPlainNumber of it.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

class SmartWatchAxisValueFormatter2 extends com.github.mikephil.charting.formatter.ValueFormatter {
    final SmartWatchLineChartFragment fragment;

    SmartWatchAxisValueFormatter2(SmartWatchLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return StringUtil.toPlainNumber(value + "");
    }
}
