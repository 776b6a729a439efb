/*
 * Applies a choice from the times popup: the chosen text goes to the use-count field, showTake
 * gets a one-based count (position 0 gives 1), and then the popup closes.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;
import android.widget.AdapterView;

class MedicineDetailTimesItemListener implements AdapterView.OnItemClickListener {
  final MedicineDetailActivity activity;

  MedicineDetailTimesItemListener(MedicineDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.tvUseCount.setText(activity.timesItems.get(position));
    activity.showTake(position + 1);
    activity.mListPopup.dismiss();
  }
}
