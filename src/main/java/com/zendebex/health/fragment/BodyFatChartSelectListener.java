/*
 * Receives value-selection events from the body-fat chart and keeps a reference to the chart's
 * fragment. Selecting a value or clearing the selection leaves both the chart and the fragment
 * unchanged.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class BodyFatChartSelectListener implements OnChartValueSelectedListener {
  final BodyFatLineChartFragment fragment;

  BodyFatChartSelectListener(BodyFatLineChartFragment target) {
    fragment = target;
  }

  @Override
  public void onNothingSelected() {
  }

  @Override
  public void onValueSelected(Entry entry, Highlight highlight) {
  }
}
