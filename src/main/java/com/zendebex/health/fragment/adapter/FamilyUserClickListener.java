/*
 * On tap, passes the whole family member bean to listener9.onUserSelected. The listener is read at
 * click time, so one set after binding still applies; nothing happens while it is unset.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.FamilyUserBean;

class FamilyUserClickListener implements View.OnClickListener {
    final FamilyUserAdapter adapter;
    final FamilyUserBean user;

    FamilyUserClickListener(FamilyUserAdapter adapter, FamilyUserBean bean) {
        this.adapter = adapter;
        this.user = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener9 != null) {
            adapter.listener9.onUserSelected(user);
        }
    }
}
