/*
 * Handles a pick in the job-title choice dialog, showing the chosen label in tvZhicheng and
 * storing its category id as jobID.
 */
package com.zendebex.health.activity.doctor;

import android.content.DialogInterface;

import com.zendebex.health.mvp.model.bean.CategoryBean;

class JobSelectListener implements DialogInterface.OnClickListener {
    final DoctorCertificationActivity activity;
    final String[] options;

    JobSelectListener(DoctorCertificationActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // options and zhichengCategoryList share the index which, so both must be in the same
        // order and have the same length.
        activity.tvZhicheng.setText(options[which]);
        CategoryBean bean = (CategoryBean) activity.zhichengCategoryList.get(which);
        if (bean != null) {
            activity.jobID = bean.getCategoryID();
        }
        // The dialog closes even when the entry is null.
        dialog.dismiss();
    }
}
