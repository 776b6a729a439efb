/*
 * Attaches the dialog's views to ServiceConfirmFragment and gives the close and confirm views
 * their click listeners, then undoes all of this in unbind. The fragment calls unbind from
 * onDestroyView.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

/**
 * Binds the fragment_service_confirm views into the fragment and routes the close and confirm
 * clicks to onViewClicked.
 */
public class ServiceConfirmFragment_ViewBinding implements Unbinder {
  private ServiceConfirmFragment target;

  private View imgCloseView;
  private View tvConfirmView;

  /**
   * Each lookup throws if the id is missing from source, and the quoted description names the
   * field in that error, so the layout must contain all four ids.
   */
  public ServiceConfirmFragment_ViewBinding(ServiceConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    // The clickable views are kept here so unbind can remove their listeners.
    imgCloseView = view;
    view.setOnClickListener(new ServiceConfirmFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new ServiceConfirmFragmentSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    ServiceConfirmFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvService = null;
    target.refreshLayout = null;
    target.imgClose = null;
    target.tvConfirm = null;

    // Removing the listeners means the views stop referring to the fragment once it is unbound.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
