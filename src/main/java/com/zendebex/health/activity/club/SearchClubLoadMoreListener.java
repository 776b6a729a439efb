/*
 * On a pull-up load, advances SearchClubActivity.page by one and requests that page for the stored
 * searchKey and requestSize. Unlike a refresh, nothing is cleared, so results already loaded stay
 * in place.
 */
package com.zendebex.health.activity.club;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class SearchClubLoadMoreListener implements OnLoadMoreListener {
    final SearchClubActivity activity;

    SearchClubLoadMoreListener(SearchClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.mPresenter.searchClubs(activity.searchKey, activity.page, activity.requestSize);
    }
}
