/*
 * Click handler that reports its bound organization to CompanyOrgAdapter2's listener12 as an edit
 * via onOrgEdit. The listener is looked up at click time, and the click is ignored while it is
 * null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class CompanyOrgActionListener implements View.OnClickListener {
    final CompanyOrgAdapter2 adapter;
    final CompanyOrgBean org;

    CompanyOrgActionListener(CompanyOrgAdapter2 adapter, CompanyOrgBean org) {
        this.adapter = adapter;
        this.org = org;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener12 != null) {
            adapter.listener12.onOrgEdit(org);
        }
    }
}
