/*
 * Sends the result of a request to join a family-doctor circle to the ClubView of ClubPresenter,
 * as success or failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;

/**
 * 家医圈申请加入
 */
class ClubApplyCallback extends BaseObserver<Object> {

    ClubApplyCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Holds the presenter whose view field receives the result after a cast to ClubView.
     */
    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse response, String msg) {
        // Success needs a true flag and a non-null response; then the raw result is passed on,
        // otherwise only msg.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubApplySuccess(response.getResult());
        } else {
            ((ClubView) presenter.view).postClubApplyFailed(msg);
        }
    }
}
