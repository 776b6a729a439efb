/*
 * Callback for the edit screen; the fragment only checks that it is set before offering removal.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.model.bean.WorkGroupBean;

public interface StudioEditCallback {
    void exitEdit();
    void onWorkGroupChange(WorkGroupBean workGroup);
}
