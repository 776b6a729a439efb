/*
 * Looks up the search box, the food list and the refresh layout in the source view and stores them
 * in FoodListActivity's fields. unbind nulls the same three fields and throws if it is called a
 * second time. No listeners are attached here; FoodListActivity's onViewCreated wires up these
 * views.
 */
package com.zendebex.health.activity.food;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class FoodListActivity_ViewBinding implements Unbinder
{
  private FoodListActivity target;

  public FoodListActivity_ViewBinding(FoodListActivity target, View source)
  {
    this.target = target;

    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind()
  {
    FoodListActivity target = this.target;
    // The first unbind clears this.target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.rvFood = null;
    target.refreshLayout = null;
  }
}
