/*
 * Binds the enterprise centre fragment's layout to its fields and click handlers with Butter Knife
 * helpers. The constructor looks up each required view in source by id, casts it, and stores it on
 * the target. For clickable views it also keeps the raw View in a private field and attaches a
 * dedicated listener built from this binding and the target. unbind reverses this: it clears the
 * target's fields, then detaches and forgets every listener view. It can succeed only once per
 * binding.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class EnterpriseCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its already-cleared
   * marker.
   */
  private EnterpriseCenterFragment target;

  /**
   * Views that received click listeners are kept here, not only on the target, so unbind can
   * remove the listeners; the last four have no target field at all.
   */
  private View imgCoverView;
  private View homeBackView;
  private View enterpriseView;
  private View clientInfoView;
  private View exitView;
  private View menuViewOne;
  private View menuViewTwo;
  private View menuViewThree;
  private View menuViewFour;

  /**
   * source must contain every id looked up below: findRequiredView and findRequiredViewAsType
   * throw IllegalStateException quoting the field or method description when an id is missing, and
   * the cast helpers throw when the view has another type, so a mismatched layout fails at bind
   * time.
   */
  public EnterpriseCenterFragment_ViewBinding(EnterpriseCenterFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // For a clickable field the view is found once, then cast for the target field and reused for
    // the listener, so the field and the listener always refer to the same view.
    View view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'onViewClicked'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
    imgCoverView = view;
    // Each listener is given both this binding and the target; which target method it calls is
    // decided inside that listener class.
    view.setOnClickListener(new EnterpriseCenterCoverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_home_back, "field 'rlHomeBack' and method 'onViewClicked'");
    target.rlHomeBack = Utils.castView(view, R.id.rl_home_back, "field 'rlHomeBack'", RelativeLayout.class);
    homeBackView = view;
    view.setOnClickListener(new EnterpriseCenterFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_enterprise, "field 'rlEnterprise' and method 'onViewClicked'");
    target.rlEnterprise = Utils.castView(view, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    enterpriseView = view;
    view.setOnClickListener(new EnterpriseCenterFragmentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_client_info, "field 'rlClientInfo' and method 'onViewClicked'");
    target.rlClientInfo = Utils.castView(view, R.id.rl_client_info, "field 'rlClientInfo'", RelativeLayout.class);
    clientInfoView = view;
    view.setOnClickListener(new EnterpriseCenterClientInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    exitView = view;
    view.setOnClickListener(new EnterpriseCenterExitClickListener(this, target));
    target.cdHomeBack = Utils.findRequiredViewAsType(source, R.id.cd_home_back, "field 'cdHomeBack'", CardView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvClubCount = Utils.findRequiredViewAsType(source, R.id.tv_club_count, "field 'tvClubCount'", TextView.class);
    // These four containers are click targets only: the fragment has no field for them, so the
    // View is held just in the menuView fields for unbind.
    view = Utils.findRequiredView(source, R.id.ll_message_count, "method 'onViewClicked'");
    menuViewOne = view;
    view.setOnClickListener(new EnterpriseCenterMessageCountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_club_count, "method 'onViewClicked'");
    menuViewTwo = view;
    view.setOnClickListener(new CenterFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_follow_count, "method 'onViewClicked'");
    menuViewThree = view;
    view.setOnClickListener(new CenterFragmentClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sponsor_count, "method 'onViewClicked'");
    menuViewFour = view;
    view.setOnClickListener(new CenterFragmentClickListenerC(this, target));
  }

  @Override
  public void unbind() {
    EnterpriseCenterFragment target = this.target;
    // A second unbind call fails here instead of clearing fields again; target is nulled before
    // any other step, so a repeated call always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvCompany = null;
    target.imgCover = null;
    target.rlHomeBack = null;
    target.rlEnterprise = null;
    target.rlClientInfo = null;
    target.rlExit = null;
    target.cdHomeBack = null;
    target.tvMessageCount = null;
    target.tvClubCount = null;

    // Removing the listeners drops the references from these views to listener objects that hold
    // the fragment; each holder is nulled right after.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    homeBackView.setOnClickListener(null);
    homeBackView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    clientInfoView.setOnClickListener(null);
    clientInfoView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    menuViewOne.setOnClickListener(null);
    menuViewOne = null;
    menuViewTwo.setOnClickListener(null);
    menuViewTwo = null;
    menuViewThree.setOnClickListener(null);
    menuViewThree = null;
    menuViewFour.setOnClickListener(null);
    menuViewFour = null;
  }
}
