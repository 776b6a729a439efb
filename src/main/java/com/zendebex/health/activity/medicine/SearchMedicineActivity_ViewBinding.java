/*
 * Fills the search screen's four view fields from the given root view and nulls them in unbind; no
 * listeners are attached here, as the activity sets its own.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchMedicineActivity_ViewBinding implements Unbinder {
  private SearchMedicineActivity target;

  public SearchMedicineActivity_ViewBinding(SearchMedicineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all four views.
    target.edSearch = Utils.findRequiredViewAsType(source, 2131296634, "field 'edSearch'", EditText.class);
    target.rvSearchMedicine = Utils.findRequiredViewAsType(source, 2131297312, "field 'rvSearchMedicine'", RecyclerView.class);
    target.rlNone = Utils.findRequiredViewAsType(source, 2131297241, "field 'rlNone'", RelativeLayout.class);
    target.tvAddMedicine = Utils.findRequiredViewAsType(source, 2131297572, "field 'tvAddMedicine'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchMedicineActivity target = this.target;
    // Throws on a second unbind, since target is null after the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.edSearch = null;
    target.rvSearchMedicine = null;
    target.rlNone = null;
    target.tvAddMedicine = null;
  }
}
