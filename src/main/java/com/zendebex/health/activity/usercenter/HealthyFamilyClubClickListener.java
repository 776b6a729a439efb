package com.zendebex.health.activity.usercenter;

import com.zendebex.health.activity.club.ClubInfoActivity;
import com.zendebex.health.fragment.adapter.ClubSectionAdapter;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;

/**
 * Opens ClubInfoActivity for the tapped item. The cast throws ClassCastException if the adapter
 * passes an item that is not a ClubInfoBean.
 */
class HealthyFamilyClubClickListener implements ClubSectionAdapter.ClubClickListener {
    final HealthyFamilyActivity activity;

    HealthyFamilyClubClickListener(HealthyFamilyActivity healthyFamilyActivity) {
        this.activity = healthyFamilyActivity;
    }

    @Override
    public void onClubClick(com.chad.library.adapter.base.entity.SectionEntity item) {
        ClubInfoActivity.start(this.activity, (ClubInfoBean) item);
    }
}
