/*
 * Binds the history activity's view fields from the inflated layout and undoes that binding. The
 * constructor looks up each required view by id and casts it to the field's type. If a view is
 * missing, it fails with the quoted field description. photoView also gets a click listener that
 * holds both this binding and the activity. unbind clears all five bound fields and that listener,
 * and it can run only once.
 */
package com.zendebex.health.activity.examination.total;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.view.TouchImageView;

public class TotalExaminationHistoryReportActivity_ViewBinding implements Unbinder {
    private TotalExaminationHistoryReportActivity activity;
    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View photoViewTarget;

    public TotalExaminationHistoryReportActivity_ViewBinding(TotalExaminationHistoryReportActivity activity,
                                                             View source) {
        this.activity = activity;
        activity.rlNone = Utils.findRequiredViewAsType(source, R.id.rl_none,
                "field 'rlNone'", RelativeLayout.class);
        activity.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report,
                "field 'rvReport'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.photoView,
                "field 'photoView' and method 'onViewClicked'");
        activity.photoView = Utils.castView(view,
                R.id.photoView, "field 'photoView'", TouchImageView.class);
        photoViewTarget = view;
        view.setOnClickListener(new TotalHistoryReportClickListener(this, activity));
        activity.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo,
                "field 'llPhoto'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TotalExaminationHistoryReportActivity target = this.activity;
        // A second unbind finds activity already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.rlNone = null;
        target.rvReport = null;
        target.refreshLayout = null;
        target.photoView = null;
        target.llPhoto = null;
        photoViewTarget.setOnClickListener(null);
        photoViewTarget = null;
    }
}
