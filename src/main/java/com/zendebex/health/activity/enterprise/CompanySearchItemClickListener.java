/*
 * Adds a tapped search result to the activity's club by passing mClubID and the result's user id
 * to the club presenter.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter.OnItemEventListener;

class CompanySearchItemClickListener implements OnItemEventListener {
    final CompanySearchContactActivity activity;
    CompanySearchItemClickListener(CompanySearchContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes mUserFindFriendList directly, so it must be within that list;
        // entries are cast to EmployeeBean and null ones are skipped.
        if (activity.mUserFindFriendList != null && !activity.mUserFindFriendList.isEmpty()) {
            EmployeeBean bean = (EmployeeBean) activity.mUserFindFriendList.get(position);
            if(bean!=null){
                activity.mClubPresenter.addClubMember(activity.mClubID, bean.getUserID());
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
