/*
 * Wires the report screen's views into TotalExaminationReportActivity's fields when constructed
 * and releases them in unbind. The constructor looks up each required view by ID in the source
 * hierarchy and assigns it to the matching field on the target. The history-examine text view also
 * gets a debounced TotalReportClickListener that forwards its clicks to the activity's
 * onViewClicked. unbind nulls every bound field, detaches that listener and may run only once per
 * binding.
 */
package com.zendebex.health.activity.examination.total;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class TotalExaminationReportActivity_ViewBinding implements Unbinder
{
  private TotalExaminationReportActivity target;

  /**
   * Kept apart from the target's field because unbind nulls target.tvHistoryExamine before it
   * detaches the click listener, and it still needs to reach the view.
   */
  private View historyExamineView;

  public TotalExaminationReportActivity_ViewBinding(final TotalExaminationReportActivity target, View source)
  {
    this.target = target;

    View view;
    target.rlNone = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rlNone'", RelativeLayout.class);
    target.tvMoreNews = Utils.findRequiredViewAsType(source, R.id.tv_more_news, "field 'tvMoreNews'", TextView.class);
    target.tvDoctorJiedu = Utils.findRequiredViewAsType(source, R.id.tv_doctor_jiedu, "field 'tvDoctorJiedu'", TextView.class);
    // Looked up as a plain View first because the same instance is cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_history_examine, "field 'tvHistoryExamine' and method 'onViewClicked'");
    target.tvHistoryExamine = Utils.castView(view, R.id.tv_history_examine, "field 'tvHistoryExamine'", TextView.class);
    historyExamineView = view;
    view.setOnClickListener(new TotalReportClickListener(this, target));
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvExamineTime = Utils.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  public void unbind()
  {
    TotalExaminationReportActivity target = this.target;
    // The first unbind clears this.target, so a second call lands here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNone = null;
    target.tvMoreNews = null;
    target.tvDoctorJiedu = null;
    target.tvHistoryExamine = null;
    target.rvReport = null;
    target.tvGroupName = null;
    target.tvExamineTime = null;
    target.llHeader = null;

    historyExamineView.setOnClickListener(null);
    historyExamineView = null;
  }
}
