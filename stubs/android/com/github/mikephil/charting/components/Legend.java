package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: whether a chart shows its legend.
 */
public class Legend extends ComponentBase {
}
