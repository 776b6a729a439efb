/*
 * Holds a fragment and one CompanyOrgBean for the fragment's ConfirmDialog. Both callbacks dismiss
 * fragment.confirmDialog, and onCancel also passes the org's ID to postCompanyOrgRemove on the
 * fragment's presenter, cast to CompanyPresenter.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

/**
 * 删除企业架构监听器
 */
class OrgDeleteConfirmListener implements ConfirmDialog.OnConfirmListener {
    final UnitArchitectureFragment fragment;
    final CompanyOrgBean bean;

    OrgDeleteConfirmListener(UnitArchitectureFragment fragment, CompanyOrgBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        fragment.confirmDialog.dismiss();
    }

    @Override
    public void onCancel() {
        fragment.confirmDialog.dismiss();
        ((CompanyPresenter) fragment.presenter).postCompanyOrgRemove(this.bean.getOrgID());
    }
}
