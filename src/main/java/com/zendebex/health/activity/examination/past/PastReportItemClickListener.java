/*
 * Handles taps on a row of the past-records list. The tapped index goes into the activity's
 * mSelectedPosition first, so the activity's detail and image callbacks later update that same
 * row. A row that already holds an image string is decoded with ImageCodec and shown full screen
 * at once. Otherwise the presenter is asked to fetch the row's detail by group ID.
 */
package com.zendebex.health.activity.examination.past;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.fragment.adapter.ProjectTimeAdapter;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.util.ImageCodec;

class PastReportItemClickListener implements ProjectTimeAdapter.OnProjectPositionClickListener {

        final PastExaminationReportActivity activity;

        PastReportItemClickListener(PastExaminationReportActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(int position) {
            activity.mSelectedPosition = position;
            if (activity.mProjectDataList == null || activity.mProjectDataList.isEmpty()) {
                return;
            }
            ProjectDataBean item = activity.mProjectDataList.get(position);
            if (TextUtils.isEmpty(item.getDataImage())) {
                activity.mPresenter.fetchExamineDetail(item.getGroupID());
            } else {
                Bitmap bitmap = ImageCodec.base64ToBitmap(item.getDataImage());
                activity.photoView.setImageBitmap(bitmap);
                activity.llPhoto.setVisibility(View.VISIBLE);
            }
        }

}
