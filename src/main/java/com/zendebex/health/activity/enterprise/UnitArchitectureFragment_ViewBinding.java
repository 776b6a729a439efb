/*
 * Binds the organisation fragment's list and refresh layout fields to views found by ID in the
 * source view, and sets both back to null on unbind.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class UnitArchitectureFragment_ViewBinding implements Unbinder {
  private UnitArchitectureFragment target;

  public UnitArchitectureFragment_ViewBinding(UnitArchitectureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the ID is missing or the view is of
    // another type.
    target.rvUnitArchList = Utils.findRequiredViewAsType(source, R.id.rv_unit_arch_list, "field 'rvUnitArchList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.unit_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnitArchitectureFragment target = this.target;
    // unbind works once; a second call throws because the stored target was already cleared to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnitArchList = null;
    target.refreshLayout = null;
  }
}
