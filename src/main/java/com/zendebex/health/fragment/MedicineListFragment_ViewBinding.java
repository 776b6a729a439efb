/*
 * Sets MedicineListFragment's RecyclerView and SmartRefreshLayout fields to views found by
 * resource id in the given root. ButterKnife's Utils fails if a view is missing or has another
 * type. unbind sets those fields and the stored target to null.
 */
package com.zendebex.health.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicineListFragment_ViewBinding implements Unbinder {
  private MedicineListFragment target;

  public MedicineListFragment_ViewBinding(MedicineListFragment target, View source) {
    this.target = target;
    target.rvMedicine = (RecyclerView)Utils.findRequiredViewAsType(source, 2131297300, "field 'rvMedicine'", RecyclerView.class);
    target.refreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(source, 2131297198, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedicineListFragment target = this.target;
    if (target != null) {
      // Clearing target first means any later unbind call takes the else branch and throws
      // IllegalStateException.
      this.target = null;
      target.rvMedicine = null;
      target.refreshLayout = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
