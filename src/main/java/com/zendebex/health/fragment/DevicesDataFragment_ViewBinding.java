/*
 * Finds DevicesDataFragment's list, refresh layout and close button in the inflated view, throwing
 * if an id is missing or has the wrong type, and attaches a debounced click listener to the close
 * button. unbind nulls the fields and removes that listener. It can run only once: a second call
 * finds target null and throws IllegalStateException.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class DevicesDataFragment_ViewBinding implements Unbinder {
  private DevicesDataFragment target;

  /**
   * Kept only so that unbind can remove the close button's click listener after the fragment's
   * field is cleared.
   */
  private View imgCloseView;

  public DevicesDataFragment_ViewBinding(final DevicesDataFragment target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DevicesDataClickListener(this, target));
  }

  @Override
  public void unbind() {
    DevicesDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshLayout = null;
    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
