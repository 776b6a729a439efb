package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's LineData: the lines of a LineChart.
 */
public class LineData extends ChartData<LineDataSet> {
}
