/*
 * Connects the report activity to its layout through ButterKnife's Utils. The constructor looks up
 * each required view by ID, casts the ones stored in the activity's fields, and gives eight
 * clickable views their own listener objects, each built with this binding and the target. Those
 * eight views are also kept here so that unbind can remove their listeners. unbind may run once:
 * it clears the target first, so a second call throws IllegalStateException, and then it nulls the
 * activity's view fields and detaches every listener.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class RadioGraphicExaminationReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private RadioGraphicExaminationReportActivity target;

  /**
   * Clickable views are kept only so that unbind can clear their listeners.
   */
  private View view2131297662;

  private View view2131296984;

  private View view2131297754;

  private View view2131297653;

  private View view2131297706;

  private View view2131297461;

  private View view2131296985;

  private View view2131297712;

  public RadioGraphicExaminationReportActivity_ViewBinding(
      final RadioGraphicExaminationReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, if the ID is missing or the
    // view has a different type.
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_examine_time, "field 'tvExamineTime' and method 'onViewClicked'");
    target.tvExamineTime = Utils.castView(view, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    view2131297662 = view;
    view.setOnClickListener(new OnViewClickedExamineTimeListener(this, target));
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", EditText.class);
    target.imgGraphicOne = Utils.findRequiredViewAsType(source, R.id.img_graphic_one, "field 'imgGraphicOne'", ImageView.class);
    target.imgGraphicTwo = Utils.findRequiredViewAsType(source, R.id.img_graphic_two, "field 'imgGraphicTwo'", ImageView.class);
    target.edCheckPosition = Utils.findRequiredViewAsType(source, R.id.ed_check_position, "field 'edCheckPosition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_img_one, "field 'llImgOne' and method 'onViewClicked'");
    target.llImgOne = Utils.castView(view, R.id.ll_img_one, "field 'llImgOne'", RelativeLayout.class);
    view2131296984 = view;
    view.setOnClickListener(new OnViewClickedImgOneListener(this, target));
    target.tvInputTime = Utils.findRequiredViewAsType(source, R.id.tv_input_time, "field 'tvInputTime'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", EditText.class);
    target.edDes = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'edDes'", EditText.class);
    target.edDiagnosis = Utils.findRequiredViewAsType(source, R.id.ed_diagnosis, "field 'edDiagnosis'", EditText.class);
    // Click-only views are looked up but not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131297754 = view;
    view.setOnClickListener(new OnViewClickedSaveListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_male, "method 'onViewClicked'");
    view2131297653 = view;
    view.setOnClickListener(new OnViewClickedMaleListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onViewClicked'");
    view2131297706 = view;
    view.setOnClickListener(new OnViewClickedHistoryListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_timepicker, "method 'onViewClicked'");
    view2131297461 = view;
    view.setOnClickListener(new OnViewClickedTimepickerListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_img_two, "method 'onViewClicked'");
    view2131296985 = view;
    view.setOnClickListener(new OnViewClickedImgTwoListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_adv_container, "method 'onViewClicked'");
    view2131297712 = view;
    view.setOnClickListener(new OnViewClickedAdvContainerListener(this, target));
  }

  @Override
  public void unbind() {
    RadioGraphicExaminationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call hits the check above.
    this.target = null;

    // Dropping the view references keeps the activity from holding onto views after unbinding.
    target.tvHospital = null;
    target.tvExamineTime = null;
    target.tvDoctorName = null;
    target.imgGraphicOne = null;
    target.imgGraphicTwo = null;
    target.edCheckPosition = null;
    target.llImgOne = null;
    target.tvInputTime = null;
    target.tvGroupName = null;
    target.edDes = null;
    target.edDiagnosis = null;

    // Each of the eight clickable views has its listener removed and is then released.
    view2131297662.setOnClickListener(null);
    view2131297662 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
  }
}
