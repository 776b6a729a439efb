/*
 * Receives the chosen item of the image-source menu, passes its index to the activity's permission
 * request as which, then closes the dialog.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.content.DialogInterface;

class ImagePickMenuListener implements DialogInterface.OnClickListener {
  final RadioGraphicExaminationReportActivity activity;

  ImagePickMenuListener(
      RadioGraphicExaminationReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.requestImagePickPermission(which);
    dialog.dismiss();
  }
}
