/*
 * Butter Knife binding that fills the fragment's refreshLayout, rvReplys and llNoneData fields
 * from views found by id in source. unbind releases the fragment and sets those fields back to
 * null.
 */
package com.zendebex.health.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class PhoneConsultationFragment_ViewBinding implements Unbinder {
  private PhoneConsultationFragment target;

  public PhoneConsultationFragment_ViewBinding(PhoneConsultationFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, and reports the
    // field name in the error.
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvReplys = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_replys, "field 'rvReplys'", RecyclerView.class);
    target.llNoneData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneConsultationFragment target = this.target;
    // Calling unbind again throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvReplys = null;
    target.llNoneData = null;
  }
}
