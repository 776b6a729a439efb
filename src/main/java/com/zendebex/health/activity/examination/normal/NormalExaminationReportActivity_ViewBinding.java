/*
 * View binding for NormalExaminationReportActivity, in the ButterKnife style: the constructor
 * looks up each view by resource id in the source view, assigns the activity's fields and gives
 * each clickable view a listener that calls back into onViewClicked. References to the clickable
 * views are kept only so that unbind can detach their listeners. unbind nulls every bound field
 * and listener reference and may be called only once.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NormalExaminationReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private NormalExaminationReportActivity target;

  private View tvExamineTimeView;

  private View tvMoreNewsView;

  private View tvDoctorJieduView;

  private View tvHistoryExamineView;

  private View pickerConfirmView;

  public NormalExaminationReportActivity_ViewBinding(NormalExaminationReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so a layout without this view
    // fails at bind time; the description string is used in that error.
    view = Utils.findRequiredView(source, 2131297662, "field 'tvExamineTime' and method 'onViewClicked'");
    target.tvExamineTime = Utils.castView(view, 2131297662, "field 'tvExamineTime'", TextView.class);
    tvExamineTimeView = view;
    view.setOnClickListener(new ExamineTimeClickListener(this, target));
    // Views without a click handler are found and cast in a single call.
    target.edDoctorName = Utils.findRequiredViewAsType(source, 2131296571, "field 'edDoctorName'", TextView.class);
    view = Utils.findRequiredView(source, 2131297754, "field 'tvMoreNews' and method 'onViewClicked'");
    target.tvMoreNews = Utils.castView(view, 2131297754, "field 'tvMoreNews'", TextView.class);
    tvMoreNewsView = view;
    view.setOnClickListener(new MoreNewsClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297653, "field 'tvDoctorJiedu' and method 'onViewClicked'");
    target.tvDoctorJiedu = Utils.castView(view, 2131297653, "field 'tvDoctorJiedu'", TextView.class);
    tvDoctorJieduView = view;
    view.setOnClickListener(new DoctorJieduClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297706, "field 'tvHistoryExamine' and method 'onViewClicked'");
    target.tvHistoryExamine = Utils.castView(view, 2131297706, "field 'tvHistoryExamine'", TextView.class);
    tvHistoryExamineView = view;
    view.setOnClickListener(new HistoryExamineClickListener(this, target));
    target.edHospital = Utils.findRequiredViewAsType(source, 2131296587, "field 'edHospital'", EditText.class);
    target.edGroupName = Utils.findRequiredViewAsType(source, 2131296584, "field 'edGroupName'", EditText.class);
    target.tvInputTime = Utils.findRequiredViewAsType(source, 2131297718, "field 'tvInputTime'", TextView.class);
    target.rvNormalData = Utils.findRequiredViewAsType(source, 2131297304, "field 'rvNormalData'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, 2131297208, "field 'rlBottom'", RelativeLayout.class);
    target.edJingshen = Utils.findRequiredViewAsType(source, 2131296595, "field 'edJingshen'", EditText.class);
    target.edMark = Utils.findRequiredViewAsType(source, 2131296603, "field 'edMark'", EditText.class);
    // This view is bound only for its click and gets no activity field; its listener still routes
    // to onViewClicked.
    view = Utils.findRequiredView(source, 2131297461, "method 'onViewClicked'");
    pickerConfirmView = view;
    view.setOnClickListener(new PickerConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    NormalExaminationReportActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamineTime = null;
    target.edDoctorName = null;
    target.tvMoreNews = null;
    target.tvDoctorJiedu = null;
    target.tvHistoryExamine = null;
    target.edHospital = null;
    target.edGroupName = null;
    target.tvInputTime = null;
    target.rvNormalData = null;
    target.rlBottom = null;
    target.edJingshen = null;
    target.edMark = null;

    // Each listener holds the activity, so detaching them removes the views' references to it.
    tvExamineTimeView.setOnClickListener(null);
    tvExamineTimeView = null;
    tvMoreNewsView.setOnClickListener(null);
    tvMoreNewsView = null;
    tvDoctorJieduView.setOnClickListener(null);
    tvDoctorJieduView = null;
    tvHistoryExamineView.setOnClickListener(null);
    tvHistoryExamineView = null;
    pickerConfirmView.setOnClickListener(null);
    pickerConfirmView = null;
  }
}
