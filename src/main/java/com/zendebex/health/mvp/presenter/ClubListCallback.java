/*
 * Passes the list of family-doctor circles to the ClubView of ClubPresenter, or msg on failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;

import java.util.List;

/**
 * 家医圈列表
 */
class ClubListCallback extends BaseObserver<List<ClubInfoBean>> {

    /**
     * Keeps the presenter for dispatch; the view given here goes only to the BaseObserver
     * constructor.
     */
    ClubListCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<List<ClubInfoBean>> response, String msg) {
        // Both conditions must hold for the list to be delivered; the list itself may still be
        // null or empty if getData() returns that.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubListSuccess(response.getData());
        } else {
            ((ClubView) presenter.view).postClubListFailed(msg);
        }
    }
}
