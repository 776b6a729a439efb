/*
 * Delivers a list of regions to the MemberView of UserInfoPresenter, or msg through its failure
 * method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.RegionBean;

import java.util.List;

/**
 * 地区列表
 */
class RegionListCallback extends BaseObserver<List<RegionBean>> {

    RegionListCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Dispatch target; its view must implement MemberView or the cast throws ClassCastException.
     */
    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<List<RegionBean>> response, String msg) {
        // The list from getData() reaches the view only when both conditions hold, and it is
        // passed on without a null or empty check.
        if (data && response != null) {
            ((MemberView) presenter.view).getRegionListSuccess(response.getData());
        } else {
            ((MemberView) presenter.view).getRegionListFailed(msg);
        }
    }
}
