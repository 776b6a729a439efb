/*
 * Pull-down handler that restarts the food list from its first page, clearing the backing list and
 * the adapter before asking the presenter for fresh data.
 */
package com.zendebex.health.activity.food;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class FoodListRefreshListener implements OnRefreshListener {
    final FoodListActivity activity;

    FoodListRefreshListener(FoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset followed by the increment leaves page at 1, the value the load-more path
        // counts up from.
        activity.page = 0;
        activity.page++;
        activity.mFoodList.clear();
        activity.foodAdapter.clear();
        activity.mPresenter.loadFoodList(activity.typeId, activity.page, activity.requestSize, activity.key);
    }
}
