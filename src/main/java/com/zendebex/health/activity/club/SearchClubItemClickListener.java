/*
 * Opens ClubInfoActivity for the tapped club in SearchClubActivity's result list. Long presses do
 * nothing.
 */
package com.zendebex.health.activity.club;

import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class SearchClubItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final SearchClubActivity activity;

    SearchClubItemClickListener(SearchClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A null or empty list ignores the tap. The position indexes mClubInfoList directly, so it
        // must match the adapter's order.
        if (null != activity.mClubInfoList && !activity.mClubInfoList.isEmpty()) {
            ClubInfoBean bean = activity.mClubInfoList.get(position);
            if (bean != null) {
                ClubInfoActivity.start(activity, bean);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
