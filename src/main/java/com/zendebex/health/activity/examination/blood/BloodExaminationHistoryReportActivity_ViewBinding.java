/*
 * Finds the history screen's views in the given root view and assigns them to the activity's
 * fields. It also keeps the photo view so it can attach and later detach that view's click
 * listener. unbind reverses the work: it clears the activity's fields and removes the listener.
 * The required lookups come from Butterknife, so the constructor fails if an id is absent from the
 * layout.
 */
package com.zendebex.health.activity.examination.blood;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.view.TouchImageView;

public class BloodExaminationHistoryReportActivity_ViewBinding implements Unbinder {
    private BloodExaminationHistoryReportActivity activity;
    /**
     * The photo view is kept here so unbind can still reach it after the activity's photoView
     * field has been cleared.
     */
    private View photoViewAnchor;

    public BloodExaminationHistoryReportActivity_ViewBinding(BloodExaminationHistoryReportActivity activity, View source) {
        this.activity = activity;

        activity.tvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'tvHistory'", RecyclerView.class);
        activity.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);


        View view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'onViewClicked'");
        activity.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", TouchImageView.class);
        photoViewAnchor = view;
        // The listener gets both this binding and the activity.
        view.setOnClickListener(new BloodHistoryViewClickListener(this, activity));
        activity.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", RelativeLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BloodExaminationHistoryReportActivity activity = this.activity;
        // A second unbind throws, because the activity reference was cleared by the first call.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tvHistory = null;
        activity.llNoneData = null;
        activity.photoView = null;
        activity.llPhoto = null;
        activity.refreshLayout = null;

        // The listener is removed through the binding's own reference, because activity.photoView
        // was already set to null above.
        photoViewAnchor.setOnClickListener(null);
        photoViewAnchor = null;
    }
}
