/*
 * Handles a pick in the category popup. It shows the chosen name in the category field, stores the
 * matching tech entry as the selection, then closes the popup.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.AdapterView;

class ServicePopupItemClickListener implements AdapterView.OnItemClickListener {
    final InviteMemberDetailActivity activity;
    ServicePopupItemClickListener(InviteMemberDetailActivity memberDetailActivity) {
        this.activity = memberDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!activity.serviceData.isEmpty()){
            // One position indexes both lists, which are filled in the same order. For example,
            // picking row 1 shows serviceData[1] and selects mDoctorTechList[1].
            String mecidalName = activity.serviceData.get(position);
            activity.tvCategory.setText(mecidalName);
        }
        if (activity.mDoctorTechList!=null && !activity.mDoctorTechList.isEmpty()){
            activity.mSelectedDoctorTech = activity.mDoctorTechList.get(position);
        }
        // The popup is closed even when both lists are empty.
        activity.mListPopup.dismiss();
    }
}
