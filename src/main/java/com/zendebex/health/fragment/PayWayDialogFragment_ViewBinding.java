/*
 * Connects PayWayDialogFragment to its inflated layout: it assigns rvGold and tvNeedPay, and sends
 * clicks on the cancel, Alipay, WeChat and pay buttons to onViewClicked through debounced
 * listeners. The four button views are kept so unbind can detach them. The findRequired lookups
 * throw if an id is missing, so the layout must contain all six ids.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class PayWayDialogFragment_ViewBinding implements Unbinder {
  private PayWayDialogFragment target;

  private View viewCancel;

  private View viewAlipay;

  private View viewWechat;

  private View viewPay;

  public PayWayDialogFragment_ViewBinding(final PayWayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvGold = Utils.findRequiredViewAsType(source, R.id.payway_rv_kanbing_gold, "field 'rvGold'", RecyclerView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.payway_tv_need_pay, "field 'tvNeedPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payway_tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    // A DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payway_tv_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payway_tv_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payway_tv_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayWayDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGold = null;
    target.tvNeedPay = null;

    // Removing the listeners keeps the button views from holding the fragment through the
    // anonymous listeners.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
