/*
 * Opens the studio detail screen for a work group clicked in a WorkGroupAdapter row. A null bean
 * is ignored, and null is always passed as start's second argument.
 */
package com.zendebex.health.activity.doctor;

import com.zendebex.health.fragment.adapter.WorkGroupAdapter;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

class SearchWorkGroupItemCallback implements WorkGroupAdapter.OnWorkGroupClickListener {
    final SearchHealthConsultantActivity activity;

    SearchWorkGroupItemCallback(SearchHealthConsultantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWorkGroupClick(WorkGroupBean workGroupBean) {
        if (workGroupBean != null) {
            StudioDetailActivity.start(activity.mContext, null, workGroupBean);
        }
    }
}
