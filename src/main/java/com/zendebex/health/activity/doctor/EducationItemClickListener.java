/*
 * Handles a tap in the education popup list by copying that category's name and id into the
 * activity, then closing the popup.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.CategoryBean;

class EducationItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorCertificationActivity activity;

    EducationItemClickListener(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into educationCategoryList, so the popup rows must
        // be in the same order as that list.
        if (activity.educationCategoryList != null && !activity.educationCategoryList.isEmpty()) {
            CategoryBean bean = (CategoryBean) activity.educationCategoryList.get(position);
            if (bean != null) {
                activity.tvEducation.setText(bean.getCategoryName());
                activity.eduID = bean.getCategoryID();
            }
        }
        // The popup is closed even when the list is null or empty and nothing was chosen.
        activity.mEducationCateListPopup.dismiss();
    }
}
