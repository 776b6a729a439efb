/*
 * Handles a tap in the category popup. The tapped category's name goes into tvZhicheng and its ID
 * into jobID, then the popup closes.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.CategoryBean;

class JobCategoryItemListener implements AdapterView.OnItemClickListener {
    final DoctorCertificationActivity activity;

    JobCategoryItemListener(DoctorCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes zhichengCategoryList directly, so the popup's rows must come from this
        // list in the same order. A null or empty list, or a null entry, leaves both the text and
        // jobID unchanged.
        if (activity.zhichengCategoryList != null && !activity.zhichengCategoryList.isEmpty()) {
            CategoryBean category = activity.zhichengCategoryList.get(position);
            if (category != null) {
                activity.tvZhicheng.setText(category.getCategoryName());
                activity.jobID = category.getCategoryID();
            }
        }
        // Runs even when nothing was selected, so every tap closes the popup.
        activity.mZhichengCateListPopup.dismiss();
    }
}
