/*
 * ButterKnife view binding for SecurityAndPrivacyActivity. The constructor looks up each required
 * view in the inflated layout, casts nine of them into the activity's fields, and attaches a click
 * listener to ten views. Every click view is also kept in a field of this class so that unbind can
 * detach its listener. unbind clears the activity's view fields and the listeners, and works only
 * once; a second call throws IllegalStateException.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class SecurityAndPrivacyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as already released.
   */
  private SecurityAndPrivacyActivity target;


  /**
   * Kept only so unbind can remove their listeners. ll_first_row, ll_second_row and the two _alt
   * views get a listener but no activity field.
   */
  private View gaoyaClickView,diyaClickView,
      xinlvClickView,xuetangClickView,personalEditView,changePasswordView,
      firstRowView,secondRowView,gaoyaAltView,diyaAltView;

  public SecurityAndPrivacyActivity_ViewBinding(SecurityAndPrivacyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every id looked up here
    // must exist. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_gaoya, "field 'tvGaoya' and method 'onViewClicked'");
    target.tvGaoya = Utils.castView(view, R.id.tv_gaoya, "field 'tvGaoya'", TextView.class);
    gaoyaClickView = view;
    view.setOnClickListener(new SecurityPrivacyGaoyaClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_diya, "field 'tvDiya' and method 'onViewClicked'");
    target.tvDiya = Utils.castView(view, R.id.tv_diya, "field 'tvDiya'", TextView.class);
    diyaClickView = view;
    view.setOnClickListener(new SecurityPrivacyDiyaClickListener(this,target));
    // llXueyaThreshold gets no listener. Blood pressure clicks come in through tv_gaoya, tv_diya
    // and their _alt views.
    target.llXueyaThreshold = Utils.findRequiredViewAsType(source, R.id.ll_xueya_threshold, "field 'llXueyaThreshold'", LinearLayout.class);
    target.tvGaopin = Utils.findRequiredViewAsType(source, R.id.tv_gaopin, "field 'tvGaopin'", TextView.class);
    target.tvDipin = Utils.findRequiredViewAsType(source, R.id.tv_dipin, "field 'tvDipin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xinlv_threshold, "field 'llXinlvThreshold' and method 'onViewClicked'");
    target.llXinlvThreshold = Utils.castView(view, R.id.ll_xinlv_threshold, "field 'llXinlvThreshold'", LinearLayout.class);
    xinlvClickView = view;
    view.setOnClickListener(new SecurityPrivacyXinlvThresholdClickListener(this,target));
    target.tvGaotang = Utils.findRequiredViewAsType(source, R.id.tv_gaotang, "field 'tvGaotang'", TextView.class);
    target.tvDiTang = Utils.findRequiredViewAsType(source, R.id.tv_di_tang, "field 'tvDiTang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xuetang_threshold, "field 'llXuetangThreshold' and method 'onViewClicked'");
    target.llXuetangThreshold = Utils.castView(view, R.id.ll_xuetang_threshold, "field 'llXuetangThreshold'", LinearLayout.class);
    xuetangClickView = view;
    view.setOnClickListener(new SecurityPrivacyXuetangThresholdClickListener(this,target));

    // The personal edit and change password rows are bound for clicks only, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_personal_edit, "method 'onViewClicked'");
    personalEditView = view;
    view.setOnClickListener(new SecurityPrivacyPersonalEditClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onViewClicked'");
    changePasswordView = view;
    view.setOnClickListener(new SecurityPrivacyChangePasswordClickListener(this,target));

    // The two row containers are likewise bound for clicks only.
    view = Utils.findRequiredView(source, R.id.ll_first_row, "method 'onViewClicked'");
    firstRowView = view;
    view.setOnClickListener(new SecurityPrivacyFirstRowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_second_row, "method 'onViewClicked'");
    secondRowView = view;
    view.setOnClickListener(new SecurityPrivacySecondRowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_gaoya_alt, "method 'onViewClicked'");
    gaoyaAltView = view;
    view.setOnClickListener(new SecurityPrivacyClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.tv_diya_alt, "method 'onViewClicked'");
    diyaAltView = view;
    view.setOnClickListener(new SecurityPrivacyDiyaAltClickListener(this,target));

  }

  @Override
  public void unbind() {
    SecurityAndPrivacyActivity target = this.target;
    // Copying target into a local and nulling the field before any cleanup is what makes a second
    // unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that the constructor assigned.
    target.tvGaoya = null;
    target.tvDiya = null;
    target.llXueyaThreshold = null;
    target.tvGaopin = null;
    target.tvDipin = null;
    target.llXinlvThreshold = null;
    target.tvGaotang = null;
    target.tvDiTang = null;
    target.llXuetangThreshold = null;

    // Each click view loses its listener and then its reference, in the same order the constructor
    // bound them.
    gaoyaClickView.setOnClickListener(null);
    gaoyaClickView = null;
    diyaClickView.setOnClickListener(null);
    diyaClickView = null;

    xinlvClickView.setOnClickListener(null);
    xinlvClickView = null;
    xuetangClickView.setOnClickListener(null);
    xuetangClickView = null;
    personalEditView.setOnClickListener(null);
    personalEditView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    firstRowView.setOnClickListener(null);
    firstRowView = null;
    secondRowView.setOnClickListener(null);
    secondRowView = null;
    gaoyaAltView.setOnClickListener(null);
    gaoyaAltView = null;
    diyaAltView.setOnClickListener(null);
    diyaAltView = null;
  }
}
