/*
 * Handles taps on a row of the examination history list. The tapped position is recorded on the
 * activity first. Then, if the list has data, the row's bean decides the path: without an image
 * list the presenter fetches the detail by group ID, otherwise the images are put into WeakCache
 * under "picture" and opened in PhotoViewUI.
 */
package com.zendebex.health.activity.examination.radiographic;

import com.zendebex.health.activity.PhotoViewUI;
import com.zendebex.health.fragment.adapter.ProjectDataAdapter2;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.util.WeakCache;

class HistoryItemClickListener implements ProjectDataAdapter2.ProjectDataListener {
  final RadioGraphicExaminationHistoryReportActivity activity;

  HistoryItemClickListener(
      RadioGraphicExaminationHistoryReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositionSelected(int position) {
    // Recorded even when the list is empty, before the guard below returns.
    activity.mSelectedPosition = position;
    ProjectDataBean bean;
    if(activity.mProjectDataList==null||activity.mProjectDataList.isEmpty()){
      return;
    }
    // position must be within mProjectDataList's range, or get throws.
    bean = activity.mProjectDataList.get(position);
    if(bean.getImageList()==null){
      activity.mPresenter.fetchExamineDetail(bean.getGroupID());
    }
    else{
      WeakCache.getInstance().put("picture",bean.getImageList());
      PhotoViewUI.start(activity,bean.getImageList());
    }
  }
}
