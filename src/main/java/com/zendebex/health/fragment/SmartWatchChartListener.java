/*
 * Chart selection listener for the smart watch line chart; selecting a value and clearing the
 * selection both return without effect, so tapping points changes nothing.
 */
package com.zendebex.health.fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class SmartWatchChartListener implements OnChartValueSelectedListener {
  final SmartWatchLineChartFragment fragment;

  SmartWatchChartListener(SmartWatchLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNothingSelected() {
  }

  @Override
  public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
  }
}
