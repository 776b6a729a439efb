/*
 * Binds the refresh layout and the services grid of DoctorServicesFragment from the inflated
 * layout, and clears both fields on unbind. These views have no click handlers, so there is
 * nothing to detach. A second unbind throws.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class DoctorServicesFragment_ViewBinding implements Unbinder {
  private DoctorServicesFragment target;

  public DoctorServicesFragment_ViewBinding(DoctorServicesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorServicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvServices = null;
  }
}
