/*
 * Handles a pick in the job category popup. It shows the chosen category name, records the
 * DoctorTechBean at the same position as the fragment's selection, and then closes the popup.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.mvp.model.bean.DoctorTechBean;

class JobItemClickListener implements AdapterView.OnItemClickListener {
    final BriefIntroductionEditFragment fragment;

    JobItemClickListener(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One position indexes both categoryNames and doctorTechList, so the two lists must keep
        // the same order and length.
        if (!fragment.categoryNames.isEmpty()) {
            String categoryName = (String) fragment.categoryNames.get(position);
            fragment.tvJob.setText(categoryName);
        }
        if (null != fragment.doctorTechList) {
            if (!fragment.doctorTechList.isEmpty()) {
                fragment.selectedTech = (DoctorTechBean) fragment.doctorTechList.get(position);
            }
        }
        // The popup is dismissed even when both lists are empty.
        fragment.categoryPopup.dismiss();
    }
}
