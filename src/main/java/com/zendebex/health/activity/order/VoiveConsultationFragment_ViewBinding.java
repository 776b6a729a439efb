/*
 * Binds the three views VoiveConsultationFragment uses from its inflated layout into the
 * fragment's fields and nulls them on unbind. A missing required view makes the constructor throw
 * with the field name in the message.
 */
package com.zendebex.health.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class VoiveConsultationFragment_ViewBinding implements Unbinder {
  private VoiveConsultationFragment target;

  public VoiveConsultationFragment_ViewBinding(VoiveConsultationFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvReplys = Utils.findRequiredViewAsType(source, R.id.rvReplys, "field 'rvReplys'", RecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoiveConsultationFragment target = this.target;
    // this.target is nulled right after this check, so a second unbind throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvReplys = null;
    target.llNoneData = null;
  }
}
