/*
 * Handles pull-down refresh on an organisation's employee list by restarting its paging and asking
 * the adapter's listener8 for the first page.
 */
package com.zendebex.health.fragment.adapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class OrgLoadMoreListener implements OnRefreshListener {
    final CompanyOrgAdapter outer;
    final CompanyOrgBean org;

    OrgLoadMoreListener(CompanyOrgAdapter outer, CompanyOrgBean bean) {
        this.outer = outer;
        this.org = bean;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 and adding 1 always lands on page 1: a bean at page 4 sends loadPage(org,
        // 1, orgID).
        org.setPage(0);
        org.setPage(org.getPage() + 1);
        if (outer.listener8 != null) {
            outer.listener8.loadPage(org, org.getPage(), org.getOrgID());
        }
    }
}
