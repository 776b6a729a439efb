/*
 * Sends a tap on a CompanyUserAdapter invite button to onInvite with the row's bean, reading the
 * listener at click time and ignoring taps while none is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;

class InviteAdminClickListener implements View.OnClickListener {
    final CompanyUserAdapter owner;
    final CompanyUserFindBean bean;

    InviteAdminClickListener(CompanyUserAdapter adapter,CompanyUserFindBean bean) {
        owner = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onInvite(bean);
        }
    }
}
