/*
 * Connects DoctorCertificationActivity to its layout. The constructor looks up each annotated view
 * in source, stores it into the activity's fields, and attaches a click listener to each of the
 * six clickable views; unbind undoes all of this. The clickable views are also kept in fields
 * here, so unbind can detach exactly those listeners. target is held from construction until
 * unbind, and unbind may run only once.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoctorCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private DoctorCertificationActivity target;

  /**
   * This field and the five below keep the clickable views so unbind can remove their listeners
   * after the activity's own fields are cleared.
   */
  private View imgAddClick;

  private View arrowEducationDownClick;

  private View arrowTvZhichengDownClick;

  private View tvReportCertificationClick;

  private View tvReCertificationClick;

  private View tvSelectPhotoClick;

  public DoctorCertificationActivity_ViewBinding(DoctorCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, naming the field and method in its
    // message, and castView then checks the view type.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddClick = view;
    // Each clickable view gets its own listener class, built with this binding and the target.
    view.setOnClickListener(new DoctorCertAddClickListener(this, target));
    // Views without click handling are found and type-checked in one step.
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_education_down, "field 'arrowEducationDown' and method 'onViewClicked'");
    target.arrowEducationDown = Utils.castView(view, R.id.arrow_education_down, "field 'arrowEducationDown'", ImageView.class);
    arrowEducationDownClick = view;
    view.setOnClickListener(new DoctorCertArrowEducationDownClickListener(this, target));
    target.tvZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_zhicheng, "field 'tvZhicheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_tv_zhicheng_down, "field 'arrowTvZhichengDown' and method 'onViewClicked'");
    target.arrowTvZhichengDown = Utils.castView(view, R.id.arrow_tv_zhicheng_down, "field 'arrowTvZhichengDown'", ImageView.class);
    arrowTvZhichengDownClick = view;
    view.setOnClickListener(new DoctorCertArrowTvZhichengDownClickListener(this, target));
    target.edTouxian = Utils.findRequiredViewAsType(source, R.id.ed_touxian, "field 'edTouxian'", EditText.class);
    target.edWorkUnit = Utils.findRequiredViewAsType(source, R.id.ed_work_unit, "field 'edWorkUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_report_certification, "field 'tvReportCertification' and method 'onViewClicked'");
    target.tvReportCertification = Utils.castView(view, R.id.tv_report_certification, "field 'tvReportCertification'", TextView.class);
    tvReportCertificationClick = view;
    view.setOnClickListener(new DoctorCertReportCertificationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_re_certification, "field 'tvReCertification' and method 'onViewClicked'");
    target.tvReCertification = Utils.castView(view, R.id.tv_re_certification, "field 'tvReCertification'", TextView.class);
    tvReCertificationClick = view;
    view.setOnClickListener(new DoctorCertReCertificationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_photo, "field 'tv_select_photo' and method 'onViewClicked'");
    target.tv_select_photo = Utils.castView(view, R.id.tv_select_photo, "field 'tv_select_photo'", TextView.class);
    tvSelectPhotoClick = view;
    view.setOnClickListener(new DoctorCertSelectPhotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    DoctorCertificationActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views after unbinding.
    target.imgAdd = null;
    target.tvEducation = null;
    target.arrowEducationDown = null;
    target.tvZhicheng = null;
    target.arrowTvZhichengDown = null;
    target.edTouxian = null;
    target.edWorkUnit = null;
    target.tvReportCertification = null;
    target.tvReCertification = null;
    target.tv_select_photo = null;

    // Each listener is removed before the stored view reference is dropped.
    imgAddClick.setOnClickListener(null);
    imgAddClick = null;
    arrowEducationDownClick.setOnClickListener(null);
    arrowEducationDownClick = null;
    arrowTvZhichengDownClick.setOnClickListener(null);
    arrowTvZhichengDownClick = null;
    tvReportCertificationClick.setOnClickListener(null);
    tvReportCertificationClick = null;
    tvReCertificationClick.setOnClickListener(null);
    tvReCertificationClick = null;
    tvSelectPhotoClick.setOnClickListener(null);
    tvSelectPhotoClick = null;
  }
}
