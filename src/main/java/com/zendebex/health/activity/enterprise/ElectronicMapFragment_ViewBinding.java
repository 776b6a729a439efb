/*
 * Wires the fragment to its inflated layout: the constructor looks up each required view in
 * source, casts it into a fragment field, and hands every clickable view its own debounced
 * listener that calls the fragment's onViewClicked. unbind undoes that work in the same shape,
 * nulling the fragment's fields and then detaching and dropping each saved clickable view. The
 * binding's only state is target plus the eleven clicked views. It is live from construction until
 * the first unbind, and a second unbind throws.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

/**
 * Binds fragment_electronic_map's views into ElectronicMapFragment and routes the clicks of its
 * eleven @OnClick ids to onViewClicked. mapView is not bound here: the fragment looks it up itself.
 */
public class ElectronicMapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is the guard against a second
   * unbind.
   */
  private ElectronicMapFragment target;

  /**
   * The clicked views are kept so unbind() can detach their listeners; two of them (edit and
   * register) have no field in the fragment.
   */
  private View rightView;
  private View bottomListView;
  private View arrowView;
  private View refreshView;
  private View chooseView;
  private View startTimeView;
  private View endTimeView;
  private View confirmView;
  private View cancelView;
  private View editView;
  private View registerView;

  /**
   * Each lookup throws if the id is missing from source or the view is not the expected type, and
   * the message names the field. A layout change that drops one of these ids therefore fails at
   * bind time, not later in use.
   */
  public ElectronicMapFragment_ViewBinding(ElectronicMapFragment target, View source) {
    this.target = target;

    // Scratch slot for the clickable views, which are fetched once, cast into the fragment field,
    // saved for unbind and given a listener.
    View view;
    // Field names do not always match the ids (includeddFence is R.id.bottom, cdLeft is
    // cd_elec_map_setting), so search by id when editing the layout.
    target.includeddFence = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'includeddFence'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new ElectronicMapFirstClickListener(this, target));
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_fresh, "field 'tvRefresh'", TextView.class);
    target.cdMenu = Utils.findRequiredViewAsType(source, R.id.cd_menu, "field 'cdMenu'", CardView.class);
    target.cdLeft = Utils.findRequiredViewAsType(source, R.id.cd_elec_map_setting, "field 'cdLeft'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_list, "field 'llBottomList' and method 'onViewClicked'");
    target.llBottomList = Utils.castView(view, R.id.ll_bottom_list, "field 'llBottomList'", LinearLayout.class);
    bottomListView = view;
    view.setOnClickListener(new ElectronicMapSecondClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_elec_map_up_down, "field 'imgArrow' and method 'onViewClicked'");
    target.imgArrow = Utils.castView(view, R.id.img_elec_map_up_down, "field 'imgArrow'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new ElectronicMapThirdClickListener(this, target));
    target.rvElecMapList = Utils.findRequiredViewAsType(source, R.id.rv_elec_map_list, "field 'rvElecMapList'", RecyclerView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    // imgLocation is the img_electronic_refresh view, which is why its saved copy is refreshView.
    view = Utils.findRequiredView(source, R.id.img_electronic_refresh, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.img_electronic_refresh, "field 'imgLocation'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new ElectronicMapFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    chooseView = view;
    view.setOnClickListener(new ElectronicMapFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_enterprise_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_enterprise_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The start and end time views each get a separate listener instance, but both end in the same
    // onViewClicked, which has to tell them apart by the view's id.
    view.setOnClickListener(new ElectronicMapEnterpriseStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_enterprise_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_enterprise_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new ElectronicMapEnterpriseEndTimeClickListener(this, target));
    target.tvElecFenceLocation = Utils.findRequiredViewAsType(source, R.id.tv_elec_fence_location, "field 'tvElecFenceLocation'", TextView.class);
    target.llDistanceContainer = Utils.findRequiredViewAsType(source, R.id.ll_distance_container, "field 'llDistanceContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_enterprise_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ElectronicMapEnterpriseConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_enterprise_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_enterprise_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ElectronicMapEnterpriseCancelClickListener(this, target));
    // The fence name field takes no click handler here; only the views passed to
    // setOnClickListener reach onViewClicked.
    target.edElecFenceName = Utils.findRequiredViewAsType(source, R.id.ed_elec_fence_name, "field 'edElecFenceName'", EditText.class);
    target.cdRoot = Utils.findRequiredViewAsType(source, R.id.cd_root, "field 'cdRoot'", CardView.class);
    // These two menu entries only get click handling; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new ElectronicMapEnterpriseEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new ElectronicMapRegisterClickListener(this, target));
  }

  @Override
  public void unbind() {
    ElectronicMapFragment target = this.target;
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still null the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means the binding counts as spent even if a later step throws.
    this.target = null;

    // After this block every bound fragment field reads null, so fragment code running after
    // unbind must not rely on them.
    target.includeddFence = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRefresh = null;
    target.cdMenu = null;
    target.cdLeft = null;
    target.llBottomList = null;
    target.llBottom = null;
    target.imgArrow = null;
    target.rvElecMapList = null;
    target.rlSetting = null;
    target.imgLocation = null;
    target.llChoose = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvElecFenceLocation = null;
    target.llDistanceContainer = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.edElecFenceName = null;
    target.cdRoot = null;

    // Each listener holds the binding and the fragment, so detaching it ends the chain from a
    // surviving view back to the fragment.
    rightView.setOnClickListener(null);
    rightView = null;
    bottomListView.setOnClickListener(null);
    bottomListView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    // Edit and register are detached like the rest even though the fragment never held them,
    // because their listeners still point at it.
    editView.setOnClickListener(null);
    editView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
