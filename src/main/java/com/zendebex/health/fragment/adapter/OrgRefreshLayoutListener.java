/*
 * Handles pull-up load-more on an organisation's employee list by advancing the page stored on the
 * bean and asking listener8 for it.
 */
package com.zendebex.health.fragment.adapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class OrgRefreshLayoutListener implements OnLoadMoreListener {
    final CompanyOrgAdapter outer;
    final SmartRefreshLayout layout;
    final CompanyOrgBean org;

    OrgRefreshLayoutListener(CompanyOrgAdapter outer, SmartRefreshLayout layout, CompanyOrgBean bean) {
        this.outer = outer;
        this.layout = layout;
        this.org = bean;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Both indicators are closed at once, before the page is requested, so the layout does not
        // wait for the data to arrive.
        layout.finishRefresh();
        layout.finishLoadMore();
        // Page 1 becomes 2; the count is kept on the bean, so it carries across rebinds of the
        // row.
        org.setPage(org.getPage() + 1);
        if (outer.listener8 != null) {
            outer.listener8.loadPage(org, org.getPage(), org.getOrgID());
        }
    }
}
