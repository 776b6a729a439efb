/*
 * Handles the two actions on a row of another user's history list. Both store the tapped position
 * on the activity and then stop if the activity's row list is null or empty. Expanding asks the
 * presenter to load the row's examination by its group ID. Opening details shows the row's image
 * in the full-screen photo view when the row holds one, and otherwise asks the presenter to fetch
 * the row's detail.
 */
package com.zendebex.health.activity.examination.other;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.fragment.adapter.ProjectDataAdapter;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.util.ImageCodec;

class OtherHistoryItemClickListener implements ProjectDataAdapter.OnProjectActionListener {

    final OtherExaminationHistoryReportActivity activity;

    OtherHistoryItemClickListener(OtherExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpand(int position) {
        // The position is stored before the empty check, so it is updated even when the call
        // returns early.
        activity.mSelectedPosition = position;
        if (activity.mProjectDataList == null || activity.mProjectDataList.isEmpty()) {
            return;
        }
        ProjectDataBean item = activity.mProjectDataList.get(position);
        activity.mPresenter.loadExamineByCode(item.getGroupID());
    }

    @Override
    public void onDetail(int position) {
        activity.mSelectedPosition = position;
        if (activity.mProjectDataList == null || activity.mProjectDataList.isEmpty()) {
            return;
        }
        ProjectDataBean item = activity.mProjectDataList.get(position);
        // A non-empty image string means the row already holds its image, so it is decoded and
        // shown without a presenter call.
        if (TextUtils.isEmpty(item.getDataImage())) {
            activity.mPresenter.fetchExamineDetail(item.getGroupID());
        } else {
            Bitmap bitmap = ImageCodec.base64ToBitmap(item.getDataImage());
            activity.photoView.setImageBitmap(bitmap);
            activity.llPhoto.setVisibility(View.VISIBLE);
        }
    }
}
