/*
 * Assigns the activity's view fields from the inflated layout by resource ID and clears them again
 * on unbind. Each lookup is required, so a missing ID or a view of the wrong type fails at bind
 * time, with the field name in the message.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.view.TouchImageView;

public class RadioGraphicExaminationHistoryReportActivity_ViewBinding implements Unbinder {
    private RadioGraphicExaminationHistoryReportActivity target;

    public RadioGraphicExaminationHistoryReportActivity_ViewBinding(RadioGraphicExaminationHistoryReportActivity target, View source) {
        this.target = target;

        // The field tvHistory is bound to the rv_history view, so the field name and the ID
        // differ.
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'tvHistory'", RecyclerView.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", TouchImageView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RadioGraphicExaminationHistoryReportActivity target = this.target;
        // Bindings can be cleared only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before its fields, so the activity stops holding references to its
        // views once unbind has run.
        this.target = null;

        target.tvHistory = null;
        target.llNoneData = null;
        target.photoView = null;
        target.llPhoto = null;
        target.refreshLayout = null;
    }
}
