/*
 * Connects the enterprise portal activity's layout to its fields: a content container, four tabs
 * each made of an icon, a label and a clickable LinearLayout, and the bar holding them. The
 * constructor finds and type-checks every view and stores it on the activity. Each tab container
 * gets its own click listener and is also remembered locally. unbind clears the activity's fields,
 * then strips the four listeners; a second call throws.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class EnterprisePortalActivity_ViewBinding implements Unbinder {
  private EnterprisePortalActivity target;

  /**
   * Local copies of the four tab containers, kept only so unbind can remove their click listeners.
   */
  private View monitorTabView;
  private View mailListTabView;
  private View mapTabView;
  private View centerTabView;

  /**
   * Lookups follow the layout in tab order; a missing id or a wrong view type throws
   * IllegalStateException from the Butter Knife helpers with the quoted description, so a
   * mismatched layout fails at bind time.
   */
  public EnterprisePortalActivity_ViewBinding(EnterprisePortalActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.imgNavEnterpriseMonitor = Utils.findRequiredViewAsType(source, R.id.img_nav_enterprise_monitor, "field 'imgNavEnterpriseMonitor'", ImageView.class);
    target.tvNavEnterpriseMonitor = Utils.findRequiredViewAsType(source, R.id.tv_nav_enterprise_monitor, "field 'tvNavEnterpriseMonitor'", TextView.class);
    // The tab container is found once, and that same View is cast for the field, kept for unbind
    // and given the listener.
    View view = Utils.findRequiredView(source, R.id.bottom_enterprise_monitor, "field 'bottomEnterpriseMonitor' and method 'onViewClicked'");
    target.bottomEnterpriseMonitor = Utils.castView(view, R.id.bottom_enterprise_monitor, "field 'bottomEnterpriseMonitor'", LinearLayout.class);
    monitorTabView = view;
    // The listener receives the binding and the activity; which activity method it invokes is set
    // inside the listener class.
    view.setOnClickListener(new PortalFragmentClickListener(this, target));
    target.imgNavEnterpriseMailList = Utils.findRequiredViewAsType(source, R.id.img_nav_enterprise_mail_list, "field 'imgNavEnterpriseMailList'", ImageView.class);
    target.tvNavEnterpriseMailList = Utils.findRequiredViewAsType(source, R.id.tv_nav_enterprise_mail_list, "field 'tvNavEnterpriseMailList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_enterprise_mail_list, "field 'bottomEnterpriseMailList' and method 'onViewClicked'");
    target.bottomEnterpriseMailList = Utils.castView(view, R.id.bottom_enterprise_mail_list, "field 'bottomEnterpriseMailList'", LinearLayout.class);
    mailListTabView = view;
    view.setOnClickListener(new EnterprisePortalBottomEnterpriseMailListClickListener(this, target));
    target.imgNavMap = Utils.findRequiredViewAsType(source, R.id.img_nav_map, "field 'imgNavMap'", ImageView.class);
    target.tvNavMap = Utils.findRequiredViewAsType(source, R.id.tv_nav_map, "field 'tvNavMap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_nav_map, "field 'bottomNavMap' and method 'onViewClicked'");
    target.bottomNavMap = Utils.castView(view, R.id.bottom_nav_map, "field 'bottomNavMap'", LinearLayout.class);
    mapTabView = view;
    view.setOnClickListener(new EnterprisePortalAltClickListener(this, target));
    target.imgNavEnterpriseCenter = Utils.findRequiredViewAsType(source, R.id.img_nav_enterprise_center, "field 'imgNavEnterpriseCenter'", ImageView.class);
    target.tvNavEnterpriseCenter = Utils.findRequiredViewAsType(source, R.id.tv_nav_enterprise_center, "field 'tvNavEnterpriseCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_enterprise_center, "field 'bottomEnterpriseCenter' and method 'onViewClicked'");
    target.bottomEnterpriseCenter = Utils.castView(view, R.id.bottom_enterprise_center, "field 'bottomEnterpriseCenter'", LinearLayout.class);
    centerTabView = view;
    view.setOnClickListener(new EnterprisePortalBottomEnterpriseCenterClickListener(this, target));
    // bottomNav is a plain field with no listener, so unbind only nulls it.
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterprisePortalActivity target = this.target;
    // A null target marks a binding that is already cleared; it is nulled first, so a repeated
    // call always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.imgNavEnterpriseMonitor = null;
    target.tvNavEnterpriseMonitor = null;
    target.bottomEnterpriseMonitor = null;
    target.imgNavEnterpriseMailList = null;
    target.tvNavEnterpriseMailList = null;
    target.bottomEnterpriseMailList = null;
    target.imgNavMap = null;
    target.tvNavMap = null;
    target.bottomNavMap = null;
    target.imgNavEnterpriseCenter = null;
    target.tvNavEnterpriseCenter = null;
    target.bottomEnterpriseCenter = null;
    target.bottomNav = null;

    // Listeners are detached after the fields are cleared, dropping the last references from the
    // tab views to listener objects that hold the activity.
    monitorTabView.setOnClickListener(null);
    monitorTabView = null;
    mailListTabView.setOnClickListener(null);
    mailListTabView = null;
    mapTabView.setOnClickListener(null);
    mapTabView = null;
    centerTabView.setOnClickListener(null);
    centerTabView = null;
  }
}
