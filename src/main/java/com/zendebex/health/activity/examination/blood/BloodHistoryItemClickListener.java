/*
 * Handles the expand and detail actions on rows of the blood history list. Each action first
 * stores the tapped index in the activity's mSelectedPosition, then returns if no rows are loaded.
 * Otherwise it reads that row and hands work to the activity's presenter.
 */
package com.zendebex.health.activity.examination.blood;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.fragment.adapter.ProjectDataAdapter;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.util.ImageCodec;

/**
 * 列表项点击监听器
 */
class BloodHistoryItemClickListener implements ProjectDataAdapter.OnProjectActionListener {
    final BloodExaminationHistoryReportActivity activity;

    BloodHistoryItemClickListener(BloodExaminationHistoryReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpand(int position) {
        // Stored before the empty check, so the index changes even when no request follows.
        activity.mSelectedPosition = position;
        if (activity.mProjectDataList == null || activity.mProjectDataList.isEmpty()) {
            return;
        }
        ProjectDataBean projectDataBean = activity.mProjectDataList.get(position);
        // Asks the presenter for this row's examine items, keyed by the row's group ID.
        activity.mPresenter.loadExamineByCode(projectDataBean.getGroupID());
    }

    @Override
    public void onDetail(int position) {
        activity.mSelectedPosition = position;
        if (activity.mProjectDataList == null || activity.mProjectDataList.isEmpty()) {
            return;
        }
        ProjectDataBean projectDataBean = activity.mProjectDataList.get(position);
        // A row with no image string triggers a fetch by group ID. A row that already holds one is
        // decoded from Base64 and shown in the full-screen overlay with no request.
        if (TextUtils.isEmpty(projectDataBean.getDataImage())) {
            activity.mPresenter.fetchExamineDetail(projectDataBean.getGroupID());
        } else {
            Bitmap bitmap = ImageCodec.base64ToBitmap(projectDataBean.getDataImage());
            activity.photoView.setImageBitmap(bitmap);
            activity.llPhoto.setVisibility(View.VISIBLE);
        }
    }
}
