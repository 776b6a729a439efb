/*
 * Binds the search field and the result list of CompanySearchContactActivity by id, each required
 * and type-checked, so a missing or differently typed view fails while the binding is built.
 * unbind drops the stored target before it clears the fields, which makes a second unbind throw
 * IllegalStateException.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class CompanySearchContactActivity_ViewBinding implements Unbinder {
  private CompanySearchContactActivity target;

  public CompanySearchContactActivity_ViewBinding(CompanySearchContactActivity target,
      View source) {
    this.target = target;

    target.edSearchContact = Utils.findRequiredViewAsType(source, R.id.ed_search_contact, "field 'edSearchContact'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanySearchContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearchContact = null;
    target.rvSearch = null;
  }
}
