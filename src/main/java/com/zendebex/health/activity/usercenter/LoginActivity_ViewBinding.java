/*
 * Wires the login screen's layout into a LoginActivity. The constructor looks up every needed view
 * by id under the given root, stores each in the activity's same-named field, and attaches a click
 * listener to each tappable one. Each listener is built with this binding and the activity. The
 * binding also keeps its own reference to every clickable view, because unbind nulls the
 * activity's fields and still needs those views to remove the listeners. The constructor must run
 * before unbind, and unbind works only once; a second call throws.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LoginActivity activity;

  /**
   * Clickable views kept so unbind can detach their listeners. Each is assigned only in the
   * constructor, and unbind dereferences every one of them without a null check.
   */
  private View requestCodeView;
  private View loginRegisterView;
  private View loginLayout;
  private View serviceProtocolView;
  private View loginTextView;
  private View picCodeLayout;
  private View registerView;
  private View forgetPasswordView;
  private View fuwuxieyiView;
  private View privacyView;

  /**
   * Butterknife's Utils throws IllegalStateException if a required id is missing under view or the
   * view has another type, and puts the quoted description in the message. Fields assigned before
   * such a failure stay set on the activity.
   */
  public LoginActivity_ViewBinding(LoginActivity activity, View view) {
    this.activity = activity;

    activity.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    activity.editUsername = Utils.findRequiredViewAsType(view, R.id.editUsername, "field 'editUsername'", EditText.class);
    activity.editPhoneCode = Utils.findRequiredViewAsType(view, R.id.editPhoneCode, "field 'editPhoneCode'", EditText.class);
    // For a clickable view, the plain View is found first, then cast to the activity field's type,
    // then stored in this binding. The local variable shadows the binding field, so only the this.
    // assignment lets unbind reach the view later.
    View requestCodeView = Utils.findRequiredView(view, R.id.llRequestCode, "field 'llRequestCode' and method 'onViewClicked'");
    activity.llRequestCode = Utils.castView(requestCodeView, R.id.llRequestCode, "field 'llRequestCode'", RelativeLayout.class);
    this.requestCodeView = requestCodeView;
    // The listener gets both the binding and the activity. The same find, cast, store and
    // set-listener sequence repeats for every tappable view below.
    requestCodeView.setOnClickListener(new LoginRequestCodeClickListener(this, activity));
    activity.editPassword = Utils.findRequiredViewAsType(view, R.id.editPassword, "field 'editPassword'", EditText.class);
    View loginRegisterView = Utils.findRequiredView(view, R.id.tvLoginRegister, "field 'tvLoginRegister' and method 'onViewClicked'");
    activity.tvLoginRegister = Utils.castView(loginRegisterView, R.id.tvLoginRegister, "field 'tvLoginRegister'", TextView.class);
    this.loginRegisterView = loginRegisterView;
    loginRegisterView.setOnClickListener(new LoginLoginRegisterClickListener(this, activity));
    View loginLayout = Utils.findRequiredView(view, R.id.llLogin, "field 'llLogin' and method 'onViewClicked'");
    activity.llLogin = Utils.castView(loginLayout, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    this.loginLayout = loginLayout;
    loginLayout.setOnClickListener(new LoginLoginLayoutClickListener(this, activity));
    // Views that take no listener use findRequiredViewAsType, which finds and casts in one call
    // and keeps no copy in the binding.
    activity.cbAgree = Utils.findRequiredViewAsType(view, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    View serviceProtocolView = Utils.findRequiredView(view, R.id.tvServiceProtocol, "field 'tvServiceProtocol' and method 'onViewClicked'");
    activity.tvServiceProtocol = Utils.castView(serviceProtocolView, R.id.tvServiceProtocol, "field 'tvServiceProtocol'", TextView.class);
    this.serviceProtocolView = serviceProtocolView;
    serviceProtocolView.setOnClickListener(new LoginServiceProtocolClickListener(this, activity));
    View loginTextView = Utils.findRequiredView(view, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    activity.tvLogin = Utils.castView(loginTextView, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    this.loginTextView = loginTextView;
    loginTextView.setOnClickListener(new LoginLoginTextClickListener(this, activity));
    activity.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    activity.llProtocol = Utils.findRequiredViewAsType(view, R.id.llProtocol, "field 'llProtocol'", LinearLayout.class);
    activity.editPicCode = Utils.findRequiredViewAsType(view, R.id.editPicCode, "field 'editPicCode'", EditText.class);
    activity.imgPicCode = Utils.findRequiredViewAsType(view, R.id.imgPicCode, "field 'imgPicCode'", ImageView.class);
    View picCodeLayout = Utils.findRequiredView(view, R.id.rlRequestPicCode, "field 'rlRequestPicCode' and method 'onViewClicked'");
    activity.rlRequestPicCode = Utils.castView(picCodeLayout, R.id.rlRequestPicCode, "field 'rlRequestPicCode'", RelativeLayout.class);
    this.picCodeLayout = picCodeLayout;
    picCodeLayout.setOnClickListener(new LoginRequestPicCodeClickListener(this, activity));
    activity.editPasswordConfirm = Utils.findRequiredViewAsType(view, R.id.editPasswordConfirm, "field 'editPasswordConfirm'", EditText.class);
    activity.llPasswordConfirm = Utils.findRequiredViewAsType(view, R.id.llPasswordConfirm, "field 'llPasswordConfirm'", LinearLayout.class);
    activity.llPhoneCode = Utils.findRequiredViewAsType(view, R.id.llPhoneCode, "field 'llPhoneCode'", LinearLayout.class);
    View registerView = Utils.findRequiredView(view, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    activity.tvRegister = Utils.castView(registerView, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    this.registerView = registerView;
    registerView.setOnClickListener(new LoginRegisterClickListener(this, activity));
    View forgetPasswordView = Utils.findRequiredView(view, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onViewClicked'");
    activity.tvForgetPassword = Utils.castView(forgetPasswordView, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    this.forgetPasswordView = forgetPasswordView;
    forgetPasswordView.setOnClickListener(new LoginForgetPasswordClickListener(this, activity));
    activity.rlRegisterForget = Utils.findRequiredViewAsType(view, R.id.rlRegisterForget, "field 'rlRegisterForget'", RelativeLayout.class);
    activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    activity.tvPhoneCode = Utils.findRequiredViewAsType(view, R.id.tvPhoneCode, "field 'tvPhoneCode'", TextView.class);
    activity.llPassword = Utils.findRequiredViewAsType(view, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    activity.tvRequest = Utils.findRequiredViewAsType(view, R.id.tvRequest, "field 'tvRequest'", TextView.class);
    View fuwuxieyiView = Utils.findRequiredView(view, R.id.tvFuwuxieyi, "field 'tvFuwuxieyi' and method 'onViewClicked'");
    activity.tvFuwuxieyi = Utils.castView(fuwuxieyiView, R.id.tvFuwuxieyi, "field 'tvFuwuxieyi'", TextView.class);
    this.fuwuxieyiView = fuwuxieyiView;
    fuwuxieyiView.setOnClickListener(new LoginFuwuxieyiClickListener(this, activity));
    View privacyView = Utils.findRequiredView(view, R.id.tvYinsizhengce, "field 'tvYinsizhengce' and method 'onViewClicked'");
    activity.tvYinsizhengce = Utils.castView(privacyView, R.id.tvYinsizhengce, "field 'tvYinsizhengce'", TextView.class);
    this.privacyView = privacyView;
    // This last target gets LoginYinsizhengceClickListener. Listener numbers do not follow binding order, so
    // match a listener to its view by the line that sets it, not by its number.
    privacyView.setOnClickListener(new LoginYinsizhengceClickListener(this, activity));
  }

  @Override
  public void unbind() {
    // Reads the activity into a local before clearing the field. The clears below still have a
    // target, while any later unbind sees null and throws.
    LoginActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Drops every view reference the activity holds, so the view tree can no longer be reached
    // through these fields after unbinding.
    activity.imageView = null;
    activity.editUsername = null;
    activity.editPhoneCode = null;
    activity.llRequestCode = null;
    activity.editPassword = null;
    activity.tvLoginRegister = null;
    activity.llLogin = null;
    activity.cbAgree = null;
    activity.tvServiceProtocol = null;
    activity.tvLogin = null;
    activity.textView = null;
    activity.llProtocol = null;
    activity.editPicCode = null;
    activity.imgPicCode = null;
    activity.rlRequestPicCode = null;
    activity.editPasswordConfirm = null;
    activity.llPasswordConfirm = null;
    activity.llPhoneCode = null;
    activity.tvRegister = null;
    activity.tvForgetPassword = null;
    activity.rlRegisterForget = null;
    activity.tvTime = null;
    activity.tvPhoneCode = null;
    activity.llPassword = null;
    activity.tvRequest = null;
    activity.tvFuwuxieyi = null;
    activity.tvYinsizhengce = null;

    // Each stored view has its listener removed before the binding drops its reference. The
    // listeners were built with the binding and the activity, so clearing them breaks the link
    // from the views back to both.
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginLayout.setOnClickListener(null);
    loginLayout = null;
    serviceProtocolView.setOnClickListener(null);
    serviceProtocolView = null;
    loginTextView.setOnClickListener(null);
    loginTextView = null;
    picCodeLayout.setOnClickListener(null);
    picCodeLayout = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    fuwuxieyiView.setOnClickListener(null);
    fuwuxieyiView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
