package com.zendebex.health.fragment.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.zendebex.health.R;
import com.zendebex.health.util.StringUtil;

/**
 * The marker a line chart shows at a selected point: the point's x-axis label (from the axis's
 * formatter) and its value followed by unit1, e.g. "120mmHg".
 */
public class LineChartMarkView extends MarkerView {

    private final TextView tvDate;
    private final TextView tvValue;
    private final IAxisValueFormatter xAxisValueFormatter;
    private String unit1 = "";

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_line_chart_mark_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvDate = findViewById(R.id.tv_mark_date);
        tvValue = findViewById(R.id.tv_mark_value);
    }

    /**
     * A null unit shows the bare value.
     */
    public void setUnit1(String unit1) {
        this.unit1 = unit1 == null ? "" : unit1;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (xAxisValueFormatter != null) {
            tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null));
        } else {
            tvDate.setText(StringUtil.toPlainNumber(String.valueOf(e.getX())));
        }
        tvValue.setText(StringUtil.toPlainNumber(String.valueOf(e.getY())) + unit1);
        super.refreshContent(e, highlight);
    }
}
