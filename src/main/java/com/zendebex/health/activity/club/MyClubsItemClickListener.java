/*
 * Opens MyClubInfoActivity for the tapped club in MyClubsActivity's list, passing the club bean
 * and false. Long presses do nothing.
 */
package com.zendebex.health.activity.club;

import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class MyClubsItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final MyClubsActivity activity;

    MyClubsItemClickListener(MyClubsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A null or empty list ignores the tap. The position is used as a direct index, so it must
        // match myClubInfoList's order.
        if (null != activity.myClubInfoList && !activity.myClubInfoList.isEmpty()) {
            ClubInfoBean bean = activity.myClubInfoList.get(position);
            if (bean != null) {
                MyClubInfoActivity.start(activity.mContext, bean, false);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
