/*
 * Binds the search box, the result list, the refresh layout and the no-data container of
 * SearchHealthConsultantActivity, and unbind nulls all four fields again.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class SearchHealthConsultantActivity_ViewBinding implements Unbinder {
  private SearchHealthConsultantActivity target;

  public SearchHealthConsultantActivity_ViewBinding(SearchHealthConsultantActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the layout must provide
    // every one of these ids.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHealthConsultantActivity target = this.target;
    // A second unbind throws, and the target reference is dropped before the fields are nulled so
    // that the bindings count as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.rvSearch = null;
    target.refreshLayout = null;
    target.llNoneData = null;
  }
}
