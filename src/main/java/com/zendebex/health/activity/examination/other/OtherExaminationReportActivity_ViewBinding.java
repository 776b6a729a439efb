/*
 * Binds the report screen's layout views to the activity's fields and routes five clickable views
 * to its onViewClicked; unbind undoes all of it. Each clickable view is also kept in a private
 * field, so its listener can be removed on unbind even after the activity's fields are cleared.
 */
package com.zendebex.health.activity.examination.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class OtherExaminationReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private OtherExaminationReportActivity target;

  /**
   * Private references to each clickable view, kept only for removing listeners in unbind.
   * timeButton has no activity field, so its entry here is its only reference.
   */
  private View viewTvMoreNews;

  private View viewTvDoctorJiedu;

  private View viewTvHistoryExamine;

  private View viewTvExamineTime;

  private View viewTimeButton;

  public OtherExaminationReportActivity_ViewBinding(final OtherExaminationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // layout and these fields must change together.
    target.llReportHeader = Utils.findRequiredViewAsType(source, R.id.llReportHeader, "field 'llReportHeader'", LinearLayout.class);
    target.rlNone = Utils.findRequiredViewAsType(source, R.id.rlNone, "field 'rlNone'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreNews, "field 'tvMoreNews' and method 'onViewClicked'");
    target.tvMoreNews = Utils.castView(view, R.id.tvMoreNews, "field 'tvMoreNews'", TextView.class);
    viewTvMoreNews = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap on the history link opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDoctorJiedu, "field 'tvDoctorJiedu' and method 'onViewClicked'");
    target.tvDoctorJiedu = Utils.castView(view, R.id.tvDoctorJiedu, "field 'tvDoctorJiedu'", TextView.class);
    viewTvDoctorJiedu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryExamine, "field 'tvHistoryExamine' and method 'onViewClicked'");
    target.tvHistoryExamine = Utils.castView(view, R.id.tvHistoryExamine, "field 'tvHistoryExamine'", TextView.class);
    viewTvHistoryExamine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvInputTime = Utils.findRequiredViewAsType(source, R.id.tvInputTime, "field 'tvInputTime'", TextView.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rvReport, "field 'rvReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvExamineTime, "field 'tvExamineTime' and method 'onViewClicked'");
    target.tvExamineTime = Utils.castView(view, R.id.tvExamineTime, "field 'tvExamineTime'", TextView.class);
    viewTvExamineTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", EditText.class);
    // timeButton is looked up only to attach the click handler. onViewClicked treats it like
    // tvExamineTime and opens the date picker.
    view = Utils.findRequiredView(source, R.id.timeButton, "method 'onViewClicked'");
    viewTimeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OtherExaminationReportActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed, so any callback arriving later sees null
    // views in the activity.
    target.llReportHeader = null;
    target.rlNone = null;
    target.rlBottom = null;
    target.tvMoreNews = null;
    target.tvDoctorJiedu = null;
    target.tvHistoryExamine = null;
    target.tvHospital = null;
    target.tvGroupName = null;
    target.tvInputTime = null;
    target.rvReport = null;
    target.tvExamineTime = null;
    target.tvDoctorName = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    viewTvMoreNews.setOnClickListener(null);
    viewTvMoreNews = null;
    viewTvDoctorJiedu.setOnClickListener(null);
    viewTvDoctorJiedu = null;
    viewTvHistoryExamine.setOnClickListener(null);
    viewTvHistoryExamine = null;
    viewTvExamineTime.setOnClickListener(null);
    viewTvExamineTime = null;
    viewTimeButton.setOnClickListener(null);
    viewTimeButton = null;
  }
}
