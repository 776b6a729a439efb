/*
 * Puts the layout's views into the history activity's package-private fields by id, and routes
 * photoView clicks through a HistoryViewClickListener built with this binding and the activity.
 * ButterKnife's findRequired lookups throw when a view is missing or of the wrong type; the quoted
 * field names appear in those error messages. unbind clears every field and the click listener. A
 * second unbind call throws because the activity reference is already null.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.view.TouchImageView;

public class NormalExaminationHistoryReportActivity_ViewBinding implements Unbinder {
    private NormalExaminationHistoryReportActivity activity;
    private View photoViewClickListener;

    public NormalExaminationHistoryReportActivity_ViewBinding(NormalExaminationHistoryReportActivity activity, View view) {
        this.activity = activity;
        activity.tvHistory = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_history, "field 'tvHistory'", RecyclerView.class);
        activity.llNoneData = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
        // photoView is first looked up as a plain View, so the same reference can be cast to
        // TouchImageView and also kept for removing the listener in unbind.
        View resources = butterknife.internal.Utils.findRequiredView(view, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
        activity.photoView = butterknife.internal.Utils.castView(resources, R.id.photoView, "field 'photoView'", TouchImageView.class);
        photoViewClickListener = resources;
        resources.setOnClickListener(new HistoryViewClickListener(this, activity));
        activity.llPhoto = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_photo, "field 'llPhoto'", RelativeLayout.class);
        activity.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NormalExaminationHistoryReportActivity tempActivity = this.activity;
        // Marks the binding as used up. Any later unbind call fails here.
        if (tempActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        tempActivity.tvHistory = null;
        tempActivity.llNoneData = null;
        tempActivity.photoView = null;
        tempActivity.llPhoto = null;
        tempActivity.refreshLayout = null;
        // Detaches the click listener, so the view no longer references this binding or the
        // activity.
        photoViewClickListener.setOnClickListener(null);
        photoViewClickListener = null;
    }
}
