/*
 * Looks up the news list, refresh layout and no-data view in the inflated source and assigns them
 * to NewsFragment; unbind sets them back to null and may run only once.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, 2131297303, "field 'rvNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297198, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, 2131297012, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.refreshLayout = null;
    target.llNoneData = null;
  }
}
