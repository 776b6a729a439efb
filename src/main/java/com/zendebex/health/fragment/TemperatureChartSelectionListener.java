/*
 * Receives chart value-selection callbacks on behalf of a temperature line-chart fragment;
 * selecting an entry or clearing the selection runs no code here.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class TemperatureChartSelectionListener implements OnChartValueSelectedListener {
  final TemperatureLineChartFragment fragment;

  TemperatureChartSelectionListener(TemperatureLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValueSelected(Entry entry, Highlight highlight) {
  }

  @Override
  public void onNothingSelected() {
  }
}
