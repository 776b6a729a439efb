package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's IBarDataSet: the type of the bar series a BarData holds.
 */
public interface IBarDataSet {
}
