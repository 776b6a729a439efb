/*
 * Opens the food detail screen for a tapped row of FoodListActivity, reading the activity's
 * mFoodList at the moment of the click; long presses do nothing.
 */
package com.zendebex.health.activity.food;

import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter.OnItemEventListener;

class FoodListItemClickListener implements OnItemEventListener {
    final FoodListActivity activity;

    FoodListItemClickListener(FoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A null or empty list means there is no row data, so the tap is ignored before get is
        // called.
        if (activity.mFoodList == null || activity.mFoodList.isEmpty()) {
            return;
        }

        FoodListBean foodListBean = activity.mFoodList.get(position);
        if (foodListBean != null) {
            FoodDetailActivity.start(activity, foodListBean);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
