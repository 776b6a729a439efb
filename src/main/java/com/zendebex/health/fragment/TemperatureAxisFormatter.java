/*
 * Formats a temperature axis value by turning the float into text, such as "36.5", and passing it
 * to StringUtil.toPlainNumber.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.StringUtil;

import com.github.mikephil.charting.formatter.ValueFormatter;

class TemperatureAxisFormatter extends ValueFormatter {

    final TemperatureLineChartFragment fragment;

    TemperatureAxisFormatter(TemperatureLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return StringUtil.toPlainNumber("" + value);
    }
}
