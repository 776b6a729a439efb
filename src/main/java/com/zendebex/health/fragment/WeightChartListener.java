/*
 * Holds the weight line chart fragment and receives MPAndroidChart selection callbacks; both
 * bodies are empty, so selecting or clearing a point changes nothing.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class WeightChartListener implements OnChartValueSelectedListener {
  final WeightLineChartFragment fragment;

  WeightChartListener(WeightLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValueSelected(Entry e, Highlight h) {
  }

  @Override
  public void onNothingSelected() {}
}
