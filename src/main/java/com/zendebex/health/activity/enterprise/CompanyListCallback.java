/*
 * Handles taps and paging in the map fragment's organisation list. The first tap on an
 * organisation requests its out-of-range users and its next page of members. Later taps only flip
 * whether those users are shown.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.fragment.adapter.CompanyOrgAdapter.OrgActionListener;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

// 机构列表的展开与分页回调
class CompanyListCallback implements OrgActionListener {
    final ElectronicMapFragment fragment;

    CompanyListCallback(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrgClick(String org_id, CompanyOrgBean companyOrgBean) {
        // An empty list means nothing has been loaded yet. The page is bumped before the request,
        // so a bean at page 0 asks for page 1, with 10 members per page.
        if (companyOrgBean.getOutRangeUsers().isEmpty()) {
            ((CompanyPresenter) fragment.presenter).loadOutRangeUsers(org_id);
            companyOrgBean.setPage(companyOrgBean.getPage() + 1);
            ((CompanyPresenter) fragment.presenter).loadOrgMembers(companyOrgBean, org_id, 0, companyOrgBean.getPage(), 10);
        } else {
            // 已有数据时只切换展开状态
            if (companyOrgBean.isShowOutRangeUsers()) {
                companyOrgBean.setShowOutRangeUsers(false);
            } else {
                companyOrgBean.setShowOutRangeUsers(true);
            }
            fragment.memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for exactly the page given, also 10 per page, and does not touch the bean's own page
     * counter.
     */
    @Override
    public void loadPage(CompanyOrgBean companyOrgBean, int page, String orgId) {
        ((CompanyPresenter) fragment.presenter).loadOrgMembers(companyOrgBean, orgId, 0, page, 10);
    }
}
