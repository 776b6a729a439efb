/*
 * Handles taps from the history list adapter for TotalExaminationHistoryReportActivity, reading
 * and writing that activity's package-visible data list, selection indices, presenter and photo
 * views. A group toggle records the group index and passes that group's history ID to the
 * presenter's cancelExamine. A child tap records both indices, then either asks the presenter for
 * the item's detail by group ID or turns the item's stored image string into a bitmap and reveals
 * the photo container.
 */
package com.zendebex.health.activity.examination.total;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.fragment.adapter.TotalExamineAdapter;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.mvp.presenter.ExaminePresenter;
import com.zendebex.health.util.ImageCodec;

import java.util.List;

class TotalHistoryItemClickListener implements TotalExamineAdapter.OnTotalExamineListener
{
  final TotalExaminationHistoryReportActivity activity;

  TotalHistoryItemClickListener(TotalExaminationHistoryReportActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onExpandToggle(int groupPosition)
  {
    // The selection is stored before the empty-list check, so it changes even when there is no
    // data to act on.
    activity.mSelectedPosition = groupPosition;
    if (activity.mTotalExamineDataList == null || activity.mTotalExamineDataList.isEmpty())
    {
      return;
    }
    TotalExamineData data = activity.mTotalExamineDataList.get(groupPosition);
    ((ExaminePresenter) activity.mPresenter).cancelExamine(data.getHistoryID());
  }

  @Override
  public void onChildAction(int groupPosition, int childPosition)
  {
    activity.mSelectedPosition = groupPosition;
    activity.mSelectedChildPosition = childPosition;
    if (activity.mTotalExamineDataList == null || activity.mTotalExamineDataList.isEmpty())
    {
      return;
    }
    // Both positions are used as given, so callers must pass indices that exist in the current
    // list and its child list.
    TotalExamineData data = activity.mTotalExamineDataList.get(groupPosition);
    if (data != null)
    {
      List<ExamineItem> childList = data.getData();
      if (childList == null || childList.isEmpty())
      {
        return;
      }
      ExamineItem examineItem = childList.get(childPosition);
      if (examineItem != null)
      {
        // Without a stored image the detail is fetched, otherwise the image is shown directly
        if (TextUtils.isEmpty(examineItem.getDataImage()))
        {
          ((ExaminePresenter) activity.mPresenter).fetchExamineDetail(examineItem.getGroupID());
        }
        else
        {
          // This branch makes no request: the image comes from the string already on the item, and
          // llPhoto is made visible to show it.
          Bitmap bitmap = ImageCodec.base64ToBitmap(examineItem.getDataImage());
          activity.photoView.setImageBitmap(bitmap);
          activity.llPhoto.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
