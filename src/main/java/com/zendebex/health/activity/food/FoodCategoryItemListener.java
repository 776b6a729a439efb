/*
 * Turns a tap on a category grid cell into FoodListActivity.start, passing that category's type ID
 * and name. The bean is looked up by position in the activity's mFoodCategory. Long presses do
 * nothing.
 */
package com.zendebex.health.activity.food;

import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class FoodCategoryItemListener implements BaseRecyclerAdapter.OnItemEventListener
{
  final FoodCategoryActivity activity;

  FoodCategoryItemListener(FoodCategoryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position)
  {
    if (activity.mFoodCategory == null || activity.mFoodCategory.isEmpty())
    {
      return;
    }
    FoodCategoryBean bean = activity.mFoodCategory.get(position);
    if (bean != null)
    {
      FoodListActivity.start(activity, bean.getTypeID(), bean.getTypeName());
    }
  }

  @Override
  public void onItemLongClick(int position)
  {

  }
}
