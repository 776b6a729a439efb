/*
 * Pagination handler: on pull-up it moves the activity's page counter forward, then requests that
 * page with the current type, page size and search key.
 */
package com.zendebex.health.activity.food;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class FoodListLoadMoreListener implements OnLoadMoreListener {
    final FoodListActivity activity;

    FoodListLoadMoreListener(FoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter goes up before the call, so a list showing page 1 asks for page 2.
        activity.page++;
        activity.mPresenter.loadFoodList(activity.typeId, activity.page, activity.requestSize, activity.key);
    }
}
