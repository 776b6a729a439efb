/*
 * Forwards a tap on an organisation title to the adapter's listener8 as onOrgClick, with the org's
 * ID and bean; nothing happens while no listener is set.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class CompanyOrgClickListener implements View.OnClickListener {
    final CompanyOrgAdapter outer;
    final CompanyOrgBean org;

    CompanyOrgClickListener(CompanyOrgAdapter outer, CompanyOrgBean bean) {
        this.outer = outer;
        this.org = bean;
    }

    @Override
    public void onClick(View v) {
        if (outer.listener8 != null) {
            outer.listener8.onOrgClick(org.getOrgID(), org);
        }
    }
}
