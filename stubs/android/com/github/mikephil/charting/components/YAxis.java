package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: the left or right value axis of a chart.
 */
public class YAxis extends AxisBase {
}
