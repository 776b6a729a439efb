package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;

/**
 * Forwards a tap on a found company user to listener15 with that user.
 */
class CompanyUserClickListener implements View.OnClickListener {
    final CompanyUserAdapter adapter;
    final CompanyUserFindBean user;

    CompanyUserClickListener(CompanyUserAdapter adapter, CompanyUserFindBean user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // listener is read at tap time; when it is null the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onRemove(user);
        }
    }
}
