/*
 * Keeps the studio detail title in step with edits. Each work-group change puts the group's name
 * in the title bar's centre view; exiting edit mode does nothing.
 */
package com.zendebex.health.activity.doctor;

import com.zendebex.health.activity.studio.StudioEditCallback;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

class StudioDetailChangeListener implements StudioEditCallback {
    final StudioDetailActivity activity;

    StudioDetailChangeListener(StudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWorkGroupChange(WorkGroupBean workGroupBean) {
        // workGroupBean is dereferenced without a check, so callers must pass a non-null bean.
        activity.titleBar.setTitleBarCenterView(workGroupBean.getWorkGroupName());
    }

    @Override
    public void exitEdit() {
    }
}
