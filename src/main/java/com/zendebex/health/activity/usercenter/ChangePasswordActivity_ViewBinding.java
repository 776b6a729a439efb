/*
 * Connects ChangePasswordActivity's three password EditTexts and its confirm button to an inflated
 * view tree through Butter Knife, attaching a click listener to the button. unbind undoes every
 * one of these assignments.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own btConfirm field
   * has been cleared.
   */
  private View btConfirmView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edOriginPassword = Utils.findRequiredViewAsType(source, R.id.ed_origin_password, "field 'edOriginPassword'", EditText.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'edNewPassword'", EditText.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'edConfirmPassword'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, so the layout must contain
    // every id looked up here.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", TextView.class);
    btConfirmView = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOriginPassword = null;
    target.edNewPassword = null;
    target.edConfirmPassword = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
