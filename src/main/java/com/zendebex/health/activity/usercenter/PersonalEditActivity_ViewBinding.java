/*
 * Binds PersonalEditActivity's view fields to the views of an inflated layout and attaches click
 * listeners to the clickable rows and buttons, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id and writes it into the activity's package-visible fields.
 * Each view that gets a listener is also kept in a private field, so unbind can detach that
 * listener later. unbind may run only once after construction: it clears the activity's fields,
 * removes the listeners and drops its own references.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PersonalEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how a second unbind call is
   * detected.
   */
  private PersonalEditActivity target;

  /**
   * The eight view fields hold every view that receives a click listener, including rl_birthday
   * and rl_location, which have no activity field; unbind needs them to call
   * setOnClickListener(null).
   */
  private View viewRlCover;

  private View viewTvSaveInfo;

  private View viewTvChangeAccount;

  private View viewTvQuitAccount;

  private View viewRlQr;

  private View viewRlSex;

  private View viewRlBirthday;

  private View viewRlLocation;

  /**
   * source is the root view to search; each lookup throws if the id is absent or the view has the
   * wrong type, and the quoted description names the field or method in that exception message.
   */
  public PersonalEditActivity_ViewBinding(PersonalEditActivity target, View source) {
    this.target = target;

    View view;
    target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.img_right_arrow, "field 'imgRightArrow'", ImageView.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // activity field, stored for unbind, and then given its listener; the same local variable is
    // reused for each such view.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    // Each listener gets both this binding and the activity; the Qr, Sex and Quit listeners shown
    // elsewhere pass the click to the activity's onViewClicked.
    view.setOnClickListener(new PersonalEditCoverClickListener(this, target));
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edNickName = Utils.findRequiredViewAsType(source, R.id.ed_nick_name, "field 'edNickName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edIdentification = Utils.findRequiredViewAsType(source, R.id.ed_identification, "field 'edIdentification'", EditText.class);
    target.tvSexuality = Utils.findRequiredViewAsType(source, R.id.tv_sexuality, "field 'tvSexuality'", TextView.class);
    target.imgRightArrow4 = Utils.findRequiredViewAsType(source, R.id.img_right_arrow4, "field 'imgRightArrow4'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.imgRightArrow5 = Utils.findRequiredViewAsType(source, R.id.img_right_arrow5, "field 'imgRightArrow5'", ImageView.class);
    target.imgRightArrow6 = Utils.findRequiredViewAsType(source, R.id.img_right_arrow6, "field 'imgRightArrow6'", ImageView.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.imgRightArrow9 = Utils.findRequiredViewAsType(source, R.id.img_right_arrow9, "field 'imgRightArrow9'", ImageView.class);
    target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_info, "field 'tvSaveInfo' and method 'onViewClicked'");
    target.tvSaveInfo = Utils.castView(view, R.id.tv_save_info, "field 'tvSaveInfo'", TextView.class);
    viewTvSaveInfo = view;
    view.setOnClickListener(new PersonalEditSaveInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_account, "field 'tvChangeAccount' and method 'onViewClicked'");
    target.tvChangeAccount = Utils.castView(view, R.id.tv_change_account, "field 'tvChangeAccount'", TextView.class);
    viewTvChangeAccount = view;
    view.setOnClickListener(new PersonalEditChangeAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_quit_account, "field 'tvQuitAccount' and method 'onViewClicked'");
    target.tvQuitAccount = Utils.castView(view, R.id.tv_quit_account, "field 'tvQuitAccount'", TextView.class);
    viewTvQuitAccount = view;
    view.setOnClickListener(new PersonalEditQuitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rlQr' and method 'onViewClicked'");
    target.rlQr = Utils.castView(view, R.id.rl_qr, "field 'rlQr'", RelativeLayout.class);
    viewRlQr = view;
    view.setOnClickListener(new PersonalEditQrClickListener(this, target));
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewRlSex = view;
    view.setOnClickListener(new PersonalEditSexClickListener(this, target));
    // rl_birthday and rl_location are looked up only to attach listeners, so nothing is written
    // into the activity for them.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    viewRlBirthday = view;
    view.setOnClickListener(new PersonalEditBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    viewRlLocation = view;
    view.setOnClickListener(new PersonalEditViewClickListener(this, target));
  }

  /**
   * After this returns, the activity's bound fields are null, so code must not use them past this
   * point.
   */
  @Override
  public void unbind() {
    PersonalEditActivity target = this.target;
    // The target is read into a local and the field is cleared before any other work, so a second
    // call fails right away with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor, so the activity no longer holds the views
    // through them.
    target.imgRightArrow = null;
    target.rlCover = null;
    target.edName = null;
    target.edNickName = null;
    target.edPhone = null;
    target.edIdentification = null;
    target.tvSexuality = null;
    target.imgRightArrow4 = null;
    target.tvBirthday = null;
    target.imgRightArrow5 = null;
    target.imgRightArrow6 = null;
    target.edHeight = null;
    target.edWeight = null;
    target.tvCity = null;
    target.imgRightArrow9 = null;
    target.edLocation = null;
    target.tvSaveInfo = null;
    target.tvChangeAccount = null;
    target.tvQuitAccount = null;
    target.rlQr = null;
    target.imgCover = null;
    target.rlSex = null;

    // Removing each listener breaks the link from the view to a listener that holds this binding
    // and the activity, and each stored view reference is then dropped.
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTvSaveInfo.setOnClickListener(null);
    viewTvSaveInfo = null;
    viewTvChangeAccount.setOnClickListener(null);
    viewTvChangeAccount = null;
    viewTvQuitAccount.setOnClickListener(null);
    viewTvQuitAccount = null;
    viewRlQr.setOnClickListener(null);
    viewRlQr = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
  }
}
