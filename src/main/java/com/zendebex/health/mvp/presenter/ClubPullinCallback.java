/*
 * Reports the outcome of adding members to a family-doctor circle (家医圈拉人) to the ClubView of
 * ClubPresenter.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

/**
 * 家医圈拉人
 */
class ClubPullinCallback extends BaseObserver<Object> {

    ClubPullinCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Results are sent through this presenter's view after a cast to ClubView.
     */
    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // Success passes the response's raw result; otherwise only msg reaches
        // postClubPullinFailed.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubPullinSuccess(response.getResult());
        } else {
            ((ClubView) presenter.view).postClubPullinFailed(msg);
        }
    }
}
