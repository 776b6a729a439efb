/*
 * Handles a pick in the education choice dialog: it shows the chosen label and stores the matching
 * category id on the activity.
 */
package com.zendebex.health.activity.doctor;

import android.content.DialogInterface;

import com.zendebex.health.mvp.model.bean.CategoryBean;

class EducationSelectListener implements DialogInterface.OnClickListener {
    final DoctorCertificationActivity activity;
    final String[] options;

    EducationSelectListener(DoctorCertificationActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // options and educationCategoryList are indexed by the same which, so both must have the
        // same order and length.
        activity.tvEducation.setText(options[which]);
        CategoryBean bean = (CategoryBean) activity.educationCategoryList.get(which);
        if (bean != null) {
            activity.eduID = bean.getCategoryID();
        }
        // The dialog closes even when the entry is null.
        dialog.dismiss();
    }
}
