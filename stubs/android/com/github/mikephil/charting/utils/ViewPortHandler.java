package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler, the drawing area of a chart. Nothing is drawn
 * here; the code only names the type in IValueFormatter.
 */
public class ViewPortHandler {
}
