package com.zendebex.baselib.mvp.view;

/**
 * 图表颜色
 * Colours the bar charts give their bars in turn; with more bars than colours they repeat from
 * the first.
 */
public final class ChartColors {

    public static final int[] COLORS = {
            0xFF00B1F3, // blue
            0xFFFF7430, // orange
            0xFF1C7AEE, // dark blue
            0xFF4CAF50, // green
            0xFFFFC107, // amber
            0xFF9C27B0, // purple
            0xFFF44336  // red
    };

    private ChartColors() {
    }
}
