/*
 * Butter Knife binding that finds the refresh layout, the order list and the empty-data panel by
 * id in source and stores them in the fragment's fields. unbind detaches from the fragment and
 * clears those fields.
 */
package com.zendebex.health.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class AppointmentConsultationFragment_ViewBinding implements Unbinder {
  private AppointmentConsultationFragment target;

  public AppointmentConsultationFragment_ViewBinding(AppointmentConsultationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvReplys = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_replys, "field 'rvReplys'", RecyclerView.class);
    target.llNoneData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentConsultationFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvReplys = null;
    target.llNoneData = null;
  }
}
