/*
 * Handles the history list adapter's expand and detail actions for
 * NormalExaminationHistoryReportActivity. Each action records the tapped position, reads that row
 * from mProjectDataList and asks the ExaminePresenter for data by the row's group ID.
 */
package com.zendebex.health.activity.examination.normal;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.fragment.adapter.ProjectDataAdapter;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.presenter.ExaminePresenter;
import com.zendebex.health.util.ImageCodec;

final class HistoryItemClickListener implements ProjectDataAdapter.OnProjectActionListener {
  final NormalExaminationHistoryReportActivity activity;

  HistoryItemClickListener(NormalExaminationHistoryReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onExpand(int position) {
    // The position is stored even when the list is null or empty; get(position) assumes the
    // adapter position indexes mProjectDataList directly.
    activity.mSelectedPosition = position;
    if (activity.mProjectDataList != null && !activity.mProjectDataList.isEmpty()) {
      ProjectDataBean dataBean = activity.mProjectDataList.get(position);
      ((ExaminePresenter)activity.mPresenter).loadExamineByCode(dataBean.getGroupID());
    }
  }

  @Override
  public void onDetail(int position) {
    activity.mSelectedPosition = position;
    if (activity.mProjectDataList != null && !activity.mProjectDataList.isEmpty()) {
      ProjectDataBean dataBean = activity.mProjectDataList.get(position);

      // A row that already carries a non-empty image string is decoded from Base64 and shown in
      // the photo overlay, with no presenter request.
      if (TextUtils.isEmpty(dataBean.getDataImage())) {
        ((ExaminePresenter)activity.mPresenter).fetchExamineDetail(dataBean.getGroupID());
      } else {
        Bitmap bitmap = ImageCodec.base64ToBitmap(dataBean.getDataImage());
        activity.photoView.setImageBitmap(bitmap);
        activity.llPhoto.setVisibility(View.VISIBLE);
      }
    }
  }
}
