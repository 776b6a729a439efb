/*
 * Binds the five views the equipment monitor fragment uses: the title, empty-state panel, search
 * box, list and refresh container. Each lookup throws if the id is missing or the view has another
 * type. unbind nulls them all once and throws on a second call.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class EquipmentMonitorFragment_ViewBinding implements Unbinder {
  private EquipmentMonitorFragment target;

  public EquipmentMonitorFragment_ViewBinding(EquipmentMonitorFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rvEmployeeList = Utils.findRequiredViewAsType(source, R.id.rv_employee_list, "field 'rvEmployeeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentMonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llNoneData = null;
    target.edSearch = null;
    target.rvEmployeeList = null;
    // Because refreshLayout becomes null here, the fragment's showLoading checks it for null
    // before finishing a refresh.
    target.refreshLayout = null;
  }
}
