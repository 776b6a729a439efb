package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's LargeValueFormatter, a value formatter for large numbers; the
 * code always overrides getFormattedValue(float) with its own labels.
 */
public class LargeValueFormatter extends ValueFormatter {
}
