/*
 * Opens ClubInfoActivity from HealthyFamilyActivity for the ClubInfoBean tapped in
 * ClubInfoAdapter2; this adapter already passes the typed bean, so no cast is needed.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.activity.club.ClubInfoActivity;
import com.zendebex.health.fragment.adapter.ClubInfoAdapter2;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;

class HealthyFamilyClubInfoClickListener implements ClubInfoAdapter2.ClubInfoClickListener {
    final HealthyFamilyActivity activity;

    HealthyFamilyClubInfoClickListener(HealthyFamilyActivity healthyFamilyActivity) {
        this.activity = healthyFamilyActivity;
    }

    @Override
    public void onClubClick(ClubInfoBean clubInfoBean) {
        ClubInfoActivity.start(this.activity, clubInfoBean);
    }
}
