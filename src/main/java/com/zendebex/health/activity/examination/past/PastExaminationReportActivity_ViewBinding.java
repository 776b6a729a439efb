package com.zendebex.health.activity.examination.past;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.view.TouchImageView;

/**
 * Binds the activity's views from the layout and wires the photo view's click. unbind() releases
 * all of them.
 */
public class PastExaminationReportActivity_ViewBinding implements Unbinder {
  private PastExaminationReportActivity target;

  private View viewPhoto;

  public PastExaminationReportActivity_ViewBinding(final PastExaminationReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", RecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    // The photo view is kept in viewPhoto as well, so unbind() can remove its click listener.
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", TouchImageView.class);
    viewPhoto = view;
    view.setOnClickListener(new PastReportViewClickListener(this, target));
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PastExaminationReportActivity target = this.target;
    // unbind() may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.llNoneData = null;
    target.photoView = null;
    target.llPhoto = null;
    target.refreshLayout = null;

    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
  }
}
