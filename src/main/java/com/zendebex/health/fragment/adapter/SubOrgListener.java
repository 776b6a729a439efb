/*
 * Installed by a parent CompanyOrgAdapter row on its child adapter, so clicks and page requests
 * from sub-organisations reach the parent's listener8.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class SubOrgListener implements CompanyOrgAdapter.OrgActionListener {
    final CompanyOrgAdapter outer;
    final CompanyOrgAdapter subAdapter;

    SubOrgListener(CompanyOrgAdapter outer, CompanyOrgAdapter subAdapter) {
        this.outer = outer;
        this.subAdapter = subAdapter;
    }

    @Override
    public void onOrgClick(String orgId, CompanyOrgBean bean) {
        // 超出范围的人员为空时交给外层监听处理，否则切换人员列表的显示
        if (bean.getOutRangeUsers().isEmpty()) {
            if (outer.listener8 != null) {
                outer.listener8.onOrgClick(orgId, bean);
            }
        } else {
            if (bean.isShowOutRangeUsers()) {
                bean.setShowOutRangeUsers(false);
            } else {
                bean.setShowOutRangeUsers(true);
            }
            // Rebinding the child adapter applies the new flag to that row's refresh layout
            // visibility.
            subAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadPage(CompanyOrgBean bean, int pageIndex, String orgId) {
        if (outer.listener8 != null) {
            // The pageIndex and orgId arguments are not read; the bean's own page and ID are sent,
            // which match what the paging listeners pass.
            outer.listener8.loadPage(bean, bean.getPage(), bean.getOrgID());
        }
    }
}
