/*
 * Looks up DoctorTrendsFragment's list, refresh layout and empty-state layout in the inflated view
 * and stores them in its fields, throwing if an id is missing or the view has the wrong type.
 * unbind nulls those fields. It can run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class DoctorTrendsFragment_ViewBinding implements Unbinder {
  private DoctorTrendsFragment target;

  public DoctorTrendsFragment_ViewBinding(DoctorTrendsFragment target, View source) {
    this.target = target;

    target.rvDoctorTrends = Utils.findRequiredViewAsType(source, R.id.rv_doctor_trends, "field 'rvDoctorTrends'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorTrendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctorTrends = null;
    target.refreshLayout = null;
    target.llNoneData = null;
  }
}
