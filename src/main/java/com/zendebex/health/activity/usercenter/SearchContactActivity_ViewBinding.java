/*
 * Binds SearchContactActivity's search box and result list from the inflated layout, following
 * ButterKnife's Unbinder contract. The constructor runs once before the activity uses these
 * fields, and unbind runs once when the activity releases them.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchContactActivity_ViewBinding implements Unbinder {
  private SearchContactActivity target;

  public SearchContactActivity_ViewBinding(SearchContactActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that exception message.
    target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.et_search_contant, "field 'edSearchContact'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchContactActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearchContact = null;
    target.rvSearch = null;
  }
}
