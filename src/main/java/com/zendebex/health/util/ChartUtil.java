/*
 * Resets an MPAndroidChart chart to its empty state by clearing its values, setting black no-data
 * text and redrawing it.
 */
package com.zendebex.health.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.Chart;

public class ChartUtil {
    // 空数据提示
    public static void setupEmptyChart(Chart chart) {
        chart.clearValues();
        chart.notifyDataSetChanged();
        chart.setNoDataText("暂无记录数据");
        chart.setNoDataTextColor(Color.BLACK);

        chart.invalidate();
    }

}
