/*
 * Finds the RecyclerView by id in the inflated search layout and assigns it to the fragment's
 * rvSearch; unbind sets it back to null and drops the fragment reference.
 */
package com.zendebex.health.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class SearchDialogFragment_ViewBinding implements Unbinder {
  private SearchDialogFragment target;

  public SearchDialogFragment_ViewBinding(SearchDialogFragment target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.search_rv_list, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDialogFragment target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
  }
}
