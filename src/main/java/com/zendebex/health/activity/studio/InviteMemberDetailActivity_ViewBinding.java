/*
 * Binds InviteMemberDetailActivity's views to its fields and sends clicks on the category field
 * and the submit button to onViewClicked. unbind undoes all of this. The constructor needs the
 * activity and its inflated root view. Each lookup throws if the id is missing or has the wrong
 * type, and the quoted field text goes into the message.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class InviteMemberDetailActivity_ViewBinding implements Unbinder {
  private InviteMemberDetailActivity target;

  private View tvCategoryView;

  private View submitView;

  public InviteMemberDetailActivity_ViewBinding(InviteMemberDetailActivity target,
      View source) {
    this.target = target;

    target.imgDoctorCover = Utils.findRequiredViewAsType(source, R.id.img_doctor_cover, "field 'imgDoctorCover'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvMajorName = Utils.findRequiredViewAsType(source, R.id.tv_major_name, "field 'tvMajorName'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    View view;
    // tv_category is both a field and a click target. The same View is cast into the field and
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new TvCategoryClickListener(this, target));
    // btn_submit has no field. Only the View is kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    InviteMemberDetailActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDoctorCover = null;
    target.tvDoctorName = null;
    target.tvMajorName = null;
    target.edName = null;
    target.tvCategory = null;

    // Removing the listeners stops the views from holding the activity through them after
    // unbinding.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
