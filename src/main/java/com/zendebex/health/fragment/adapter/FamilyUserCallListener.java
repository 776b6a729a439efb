/*
 * On tap, hands the family member's friend contact mobile to listener9.onActionSelected on the
 * family adapter; the tap does nothing while that listener is unset.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.FamilyUserBean;

class FamilyUserCallListener implements View.OnClickListener {
    final FamilyUserAdapter adapter;
    final FamilyUserBean user;

    FamilyUserCallListener(FamilyUserAdapter adapter, FamilyUserBean bean) {
        this.adapter = adapter;
        this.user = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener9 != null) {
            adapter.listener9.onActionSelected(user.getFriendContactMobile());
        }
    }
}
