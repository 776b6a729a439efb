/*
 * Links AddContactActivity's layout views to its fields and its click handler using ButterKnife
 * helpers, and undoes that link in unbind. The constructor needs the activity's layout to be in
 * place already, because every lookup is required. unbind releases the stored views and listeners
 * and may run only once per binding.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class AddContactActivity_ViewBinding implements Unbinder {
  /**
   * This reference lets unbind clear the activity's fields. Setting it to null marks the binding
   * as cleared.
   */
  private AddContactActivity target;
  /**
   * Every clickable view is kept, including the three icons the activity holds no field for, so
   * unbind can remove each listener.
   */
  private View enterpriseView;
  private View createClubView;
  private View searchClubView;
  private View scanView;
  private View searchContactView;
  private View readContactsView;

  public AddContactActivity_ViewBinding(AddContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the text names the field and
    // method in that error. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_enterprise, "field 'llEnterprise' and method 'onViewClicked'");
    target.llEnterprise = Utils.castView(view, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    enterpriseView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession. Every view forwards to
    // the one onViewClicked, which picks the action by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_club, "field 'llCreateClub' and method 'onViewClicked'");
    target.llCreateClub = Utils.castView(view, R.id.ll_create_club, "field 'llCreateClub'", LinearLayout.class);
    createClubView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_club, "field 'llSearchClub' and method 'onViewClicked'");
    target.llSearchClub = Utils.castView(view, R.id.ll_search_club, "field 'llSearchClub'", LinearLayout.class);
    searchClubView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three icons are looked up only for their clicks, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_contact, "method 'onViewClicked'");
    searchContactView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_read_contact, "method 'onViewClicked'");
    readContactsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddContactActivity target = this.target;
    // A second call hits this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEnterprise = null;
    target.llCreateClub = null;
    target.llSearchClub = null;

    // Clearing each listener drops the anonymous classes' hold on the activity before the view
    // references are released.
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    createClubView.setOnClickListener(null);
    createClubView = null;
    searchClubView.setOnClickListener(null);
    searchClubView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    searchContactView.setOnClickListener(null);
    searchContactView = null;
    readContactsView.setOnClickListener(null);
    readContactsView = null;
  }
}
