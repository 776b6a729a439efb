/*
 * On a pull-down refresh, restarts the current search from the first page with the stored
 * searchKey. The list and adapter are cleared before the request is made.
 */
package com.zendebex.health.activity.club;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class SearchClubRefreshListener implements OnRefreshListener {
    final SearchClubActivity activity;

    SearchClubRefreshListener(SearchClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After pages 1 to 3 were loaded, for example, page drops to 0 and is incremented to 1, so
        // the request again starts at page 1.
        activity.page = 0;
        activity.page++;
        activity.mClubInfoList.clear();
        activity.searchClubAdapter.clear();
        activity.mPresenter.searchClubs(activity.searchKey, activity.page, activity.requestSize);
    }
}
