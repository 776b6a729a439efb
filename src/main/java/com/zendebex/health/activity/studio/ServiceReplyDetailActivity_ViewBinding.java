/*
 * Butter Knife view binding for ServiceReplyDetailActivity. The constructor looks up the refresh
 * layout, the reply list and the empty-state layout by ID under the given root view and assigns
 * them to the activity's fields. unbind clears them again.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class ServiceReplyDetailActivity_ViewBinding implements Unbinder {
  private ServiceReplyDetailActivity activity;

  public ServiceReplyDetailActivity_ViewBinding(ServiceReplyDetailActivity activity, View
      source) {
    this.activity = activity;
    // findRequiredViewAsType throws, naming the field, if the view is missing or has another type.
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout
        .class);
    activity.rvReplyDetail = Utils.findRequiredViewAsType(source, R.id.rv_reply_detail, "field 'rvReplyDetail'", RecyclerView
        .class);
    activity.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout
        .class);
  }

  @Override
  public void unbind() {
    ServiceReplyDetailActivity activity = this.activity;
    // A second unbind call throws, because the first one nulls the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.refreshLayout = null;
    activity.rvReplyDetail = null;
    activity.llNoneData = null;
  }
}
