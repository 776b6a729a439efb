/*
 * Opens the studio detail screen for a work group clicked in a WorkGroupAdapter2 row. A null bean
 * is ignored, and null is always passed as the second argument to start.
 */
package com.zendebex.health.activity.doctor;

import com.zendebex.health.fragment.adapter.WorkGroupAdapter2;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

class SearchWorkGroupClickCallback implements WorkGroupAdapter2.WorkGroupActionListener {
    final SearchHealthConsultantActivity activity;

    SearchWorkGroupClickCallback(SearchHealthConsultantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWorkGroupClick(WorkGroupBean workGroupBean) {
        if (workGroupBean != null) {
            StudioDetailActivity.start(activity.mContext, null, workGroupBean);
        }
    }
}
