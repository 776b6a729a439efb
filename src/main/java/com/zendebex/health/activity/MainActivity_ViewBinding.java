/*
 * Connects MainActivity's bottom navigation. It stores the content container in the activity, and
 * for each of the five tabs (home, health, shopping, community, mine) it stores an icon, a label
 * and the clickable LinearLayout. Each clickable layout gets its own listener object, built from
 * this binding and the target, and the same view is also kept in a field here. unbind nulls every
 * activity field, removes each listener and drops the kept views; it may run only once.
 */
package com.zendebex.health.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each of these five fields keeps one clickable tab view, so unbind can detach the listener from
   * the exact view it was set on.
   */
  private View view2131296443;

  private View view2131296442;

  private View view2131296446;

  private View view2131296441;

  private View view2131296445;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.imgNavHome = Utils.findRequiredViewAsType(source, R.id.img_nav_home, "field 'imgNavHome'", ImageView.class);
    target.tvNavHome = Utils.findRequiredViewAsType(source, R.id.tv_nav_home, "field 'tvNavHome'", TextView.class);
    // Reused local: findRequiredView fetches the view once, castView checks that it is a
    // LinearLayout, and that same instance is kept for unbind.
    View view;
    // The message names both the field and the onViewClicked method, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.bottom_nav_home, "field 'bottomNavHome' and method 'onViewClicked'");
    target.bottomNavHome = Utils.castView(view, R.id.bottom_nav_home, "field 'bottomNavHome'", LinearLayout.class);
    view2131296443 = view;
    // Each tab gets a different listener class: home ToolbarClickListener, health
    // HeaderClickListener, shopping FooterClickListener, community BannerClickListener, mine
    // ActionClickListener.
    view.setOnClickListener(new ToolbarClickListener(this, target));
    target.imgNavHealth = Utils.findRequiredViewAsType(source, R.id.img_nav_health, "field 'imgNavHealth'", ImageView.class);
    target.tvNavHealth = Utils.findRequiredViewAsType(source, R.id.tv_nav_health, "field 'tvNavHealth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_nav_health, "field 'bottomNavHealth' and method 'onViewClicked'");
    target.bottomNavHealth = Utils.castView(view, R.id.bottom_nav_health, "field 'bottomNavHealth'", LinearLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new HeaderClickListener(this, target));
    target.imgNavShopping = Utils.findRequiredViewAsType(source, R.id.img_nav_shopping, "field 'imgNavShopping'", ImageView.class);
    target.tvNavShopping = Utils.findRequiredViewAsType(source, R.id.tv_nav_shopping, "field 'tvNavShopping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_nav_shopping, "field 'bottomNavShopping' and method 'onViewClicked'");
    target.bottomNavShopping = Utils.castView(view, R.id.bottom_nav_shopping, "field 'bottomNavShopping'", LinearLayout.class);
    view2131296446 = view;
    view.setOnClickListener(new FooterClickListener(this, target));
    target.imgNavCommunity = Utils.findRequiredViewAsType(source, R.id.img_nav_community, "field 'imgNavCommunity'", ImageView.class);
    target.tvNavCommunity = Utils.findRequiredViewAsType(source, R.id.tv_nav_community, "field 'tvNavCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_nav_community, "field 'bottomNavCommunity' and method 'onViewClicked'");
    target.bottomNavCommunity = Utils.castView(view, R.id.bottom_nav_community, "field 'bottomNavCommunity'", LinearLayout.class);
    view2131296441 = view;
    view.setOnClickListener(new BannerClickListener(this, target));
    target.imgNavMine = Utils.findRequiredViewAsType(source, R.id.img_nav_mine, "field 'imgNavMine'", ImageView.class);
    target.tvNavMine = Utils.findRequiredViewAsType(source, R.id.tv_nav_mine, "field 'tvNavMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_nav_mine, "field 'bottomNavMine' and method 'onViewClicked'");
    target.bottomNavMine = Utils.castView(view, R.id.bottom_nav_mine, "field 'bottomNavMine'", LinearLayout.class);
    view2131296445 = view;
    view.setOnClickListener(new ActionClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view leaves the activity holding no references to the layout after unbind.
    target.flContainer = null;
    target.imgNavHome = null;
    target.tvNavHome = null;
    target.bottomNavHome = null;
    target.imgNavHealth = null;
    target.tvNavHealth = null;
    target.bottomNavHealth = null;
    target.imgNavShopping = null;
    target.tvNavShopping = null;
    target.bottomNavShopping = null;
    target.imgNavCommunity = null;
    target.tvNavCommunity = null;
    target.bottomNavCommunity = null;
    target.imgNavMine = null;
    target.tvNavMine = null;
    target.bottomNavMine = null;

    // Listeners are cleared through the views kept in this binding, because the matching activity
    // fields were set to null just above.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
