/*
 * Wires a security-screen fragment to its inflated layout. The constructor finds each required
 * view by id inside source, stores typed references in the fragment's fields, and attaches a
 * separate click-listener object to each clickable view; unbind reverses all of it. Clickable
 * views are also kept in this object's own fields, because unbind must remove their listeners even
 * where the fragment has no field for them, as with the fence-line and electronic-bottom rows. The
 * constructor must run on the UI thread, and unbind may run only once per binding.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartWatchSecurityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means the bindings were
   * already released, which unbind checks before doing anything.
   */
  private SmartWatchSecurityFragment target;

  /**
   * This and the following View fields hold only the views that receive click listeners; each is
   * set in the constructor and detached and nulled in unbind.
   */
  private View viewImgLocation;

  private View viewImgParticlePath;

  private View viewImgSetting;

  private View viewLlMessage;

  private View viewLlPhone;

  private View viewLlSetting;

  private View viewLlElectronicFence;

  private View viewLlChoose;

  private View viewTvCancel;

  private View viewTvConfirm;

  private View viewLlFenceLine;

  private View viewLlElectronicBottom;

  /**
   * Each lookup throws, with its description string in the message, if the id is missing from
   * source or the view has the wrong class, so a layout lacking any of these ids fails here rather
   * than later in the fragment.
   */
  @UiThread
  public SmartWatchSecurityFragment_ViewBinding(final SmartWatchSecurityFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable views follow a fixed pattern: find the view, cast it into the fragment's field,
    // remember it in this binding, then attach a new listener built from this binding and the
    // target.
    view = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
    viewImgLocation = view;
    view.setOnClickListener(new SmartWatchSecurityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_particle_path, "field 'imgParticlePath' and method 'onViewClicked'");
    target.imgParticlePath = Utils.castView(view, R.id.img_particle_path, "field 'imgParticlePath'", ImageView.class);
    viewImgParticlePath = view;
    view.setOnClickListener(new SmartWatchSecurityParticlePathClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    viewImgSetting = view;
    view.setOnClickListener(new SmartWatchSecuritySettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    viewLlMessage = view;
    view.setOnClickListener(new SecurityClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new SecurityClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    viewLlSetting = view;
    view.setOnClickListener(new SecurityClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.ll_electronic_fence, "field 'llElectronicFence' and method 'onViewClicked'");
    target.llElectronicFence = Utils.castView(view, R.id.ll_electronic_fence, "field 'llElectronicFence'", LinearLayout.class);
    viewLlElectronicFence = view;
    view.setOnClickListener(new SecurityClickFour(this, target));
    // Views without click handling are found and cast in one step and are not remembered here,
    // since unbind only needs to null the fragment field for them.
    target.cdMenu = Utils.findRequiredViewAsType(source, R.id.cd_menu, "field 'cdMenu'", CardView.class);
    target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", ImageView.class);
    target.imgDevicePower = Utils.findRequiredViewAsType(source, R.id.img_device_power, "field 'imgDevicePower'", ImageView.class);
    target.cdLeft = Utils.findRequiredViewAsType(source, R.id.cd_left, "field 'cdLeft'", CardView.class);
    target.cdRight = Utils.findRequiredViewAsType(source, R.id.cd_right, "field 'cdRight'", CardView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.edElecFenceName = Utils.findRequiredViewAsType(source, R.id.ed_elec_fence_name, "field 'edElecFenceName'", EditText.class);
    target.tvElecFenceLocation = Utils.findRequiredViewAsType(source, R.id.tv_elec_fence_location, "field 'tvElecFenceLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    viewLlChoose = view;
    view.setOnClickListener(new SmartWatchSecurityChooseClickListener(this, target));
    target.tvChooseHint = Utils.findRequiredViewAsType(source, R.id.tv_choose_hint, "field 'tvChooseHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new SmartWatchSecurityCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new SmartWatchSecurityClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.includeAddFence = Utils.findRequiredViewAsType(source, R.id.include_add_fence, "field 'includeAddFence'", LinearLayout.class);
    target.llDistanceContainer = Utils.findRequiredViewAsType(source, R.id.ll_distance_container, "field 'llDistanceContainer'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Assigned without a cast, so this field receives the view typed only as View.
    target.viewLineLocation = Utils.findRequiredView(source, R.id.view_line_location, "field 'viewLineLocation'");
    // Bound only for clicks: the fragment has no field for this row, so the view is reachable only
    // through viewLlFenceLine, and unbind uses that to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_fence_line, "method 'onViewClicked'");
    viewLlFenceLine = view;
    view.setOnClickListener(new SmartWatchSecurityFenceLineClickListener(this, target));
    // Same click-only binding as the fence-line row; the view exists only in
    // viewLlElectronicBottom.
    view = Utils.findRequiredView(source, R.id.ll_electronic_bottom, "method 'onViewClicked'");
    viewLlElectronicBottom = view;
    view.setOnClickListener(new SmartWatchViewElectronicBottomClickListener(this, target));
  }

  /**
   * Nulls every fragment field assigned in the constructor and detaches each listener this binding
   * attached, leaving the fragment with no references to the bound views.
   */
  @Override
  public void unbind() {
    SmartWatchSecurityFragment target = this.target;
    // A second call throws IllegalStateException because the first call already cleared target;
    // callers must unbind exactly once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field-by-field work, so even if a later step throws, a repeated call
    // reports the bindings as already cleared rather than running again.
    this.target = null;

    target.imgLocation = null;
    target.imgParticlePath = null;
    target.imgSetting = null;
    target.llMessage = null;
    target.llPhone = null;
    target.llSetting = null;
    target.llElectronicFence = null;
    target.cdMenu = null;
    target.imgWifi = null;
    target.imgDevicePower = null;
    target.cdLeft = null;
    target.cdRight = null;
    target.rlSetting = null;
    target.edElecFenceName = null;
    target.tvElecFenceLocation = null;
    target.llChoose = null;
    target.tvChooseHint = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.includeAddFence = null;
    target.llDistanceContainer = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.viewLineLocation = null;

    // Listeners are removed through the views remembered in this object, not through the fragment
    // fields nulled above, which is why those views were stored separately in the constructor.
    viewImgLocation.setOnClickListener(null);
    viewImgLocation = null;
    viewImgParticlePath.setOnClickListener(null);
    viewImgParticlePath = null;
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlElectronicFence.setOnClickListener(null);
    viewLlElectronicFence = null;
    viewLlChoose.setOnClickListener(null);
    viewLlChoose = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlFenceLine.setOnClickListener(null);
    viewLlFenceLine = null;
    viewLlElectronicBottom.setOnClickListener(null);
    viewLlElectronicBottom = null;
  }
}
