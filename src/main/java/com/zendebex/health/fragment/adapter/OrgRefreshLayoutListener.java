package com.zendebex.health.fragment.adapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class OrgRefreshLayoutListener implements b_2 {
    final CompanyOrgAdapter outer;
    final SmartRefreshLayout layout;
    final CompanyOrgBean org;

    OrgRefreshLayoutListener(CompanyOrgAdapter outer, SmartRefreshLayout layout, CompanyOrgBean bean) {
        this.outer = outer;
        this.layout = layout;
        this.org = bean;
    }

    @Override
    public void b(j refreshLayout) {
        // Both calls go to the layout this listener was registered on, before the page is
        // advanced.
        layout.d();
        layout.b();
        // Advances one page per call, e.g. page 2 leads to a request for page 3. The page moves
        // even when listener8 is unset.
        org.setPage(org.getPage() + 1);
        if (outer.listener8 != null) {
            outer.listener8.loadPage(org, org.getPage(), org.getOrgID());
        }
    }
}
