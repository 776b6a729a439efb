/*
 * Routes the reply to creating a family-doctor circle to ClubView on ClubPresenter, passing the
 * new circle bean and the result on success.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.CreateClubBean;

/**
 * 创建家医圈
 */
class ClubCreateCallback extends BaseObserver<CreateClubBean> {

    ClubCreateCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Presenter whose view field is cast to ClubView when the reply arrives.
     */
    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<CreateClubBean> response, String msg) {
        // Within this branch the response is known to be non-null, so both getData() and
        // getResult() are read from it; failure passes only msg.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubCreateSuccess(response != null ? response.getData() : null, response.getResult());
        } else {
            ((ClubView) presenter.view).postClubCreateFailed(msg);
        }
    }
}
