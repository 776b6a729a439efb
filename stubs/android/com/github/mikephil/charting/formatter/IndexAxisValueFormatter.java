package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter, an axis formatter for x values that are
 * indexes; the code always overrides getFormattedValue(float) with its own labels.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
}
