/*
 * On tap, opens the health trends screen for a family member, passing the adapter's context and
 * the member's friend user ID, with null as the third argument.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;

class FamilyHealthTrendsClickListener implements View.OnClickListener {
    final FamilyUserAdapter adapter;
    final FamilyUserBean user;

    FamilyHealthTrendsClickListener(FamilyUserAdapter adapter, FamilyUserBean bean) {
        this.adapter = adapter;
        this.user = bean;
    }

    @Override
    public void onClick(View v) {
        HealthTrendsActivity.start(adapter.context, user.getFriendUserID(), null);
    }
}
