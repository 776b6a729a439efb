/*
 * Listener set on the report screen's image carousel; its empty onClick makes carousel clicks do
 * nothing.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final RadioGraphicExaminationReportActivity activity;

  EmptyClickListener(
      RadioGraphicExaminationReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}
