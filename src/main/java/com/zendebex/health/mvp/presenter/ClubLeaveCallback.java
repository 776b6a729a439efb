/*
 * Reports whether leaving a family-doctor circle worked to the ClubView held by ClubPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

/**
 * 退出家医圈
 */
class ClubLeaveCallback extends BaseObserver<Object> {

    ClubLeaveCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Dispatch goes through this presenter's view, cast to ClubView.
     */
    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // Success forwards the response's raw result; a false flag or null response forwards only
        // msg to the failure method.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubLeaveSuccess(response.getResult());
        } else {
            ((ClubView) presenter.view).postClubLeaveFailed(msg);
        }
    }
}
