/*
 * Delivers a family-doctor circle's detail bean to the ClubView of ClubPresenter, or msg through
 * the failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;

/**
 * 家医圈详情
 */
class ClubDetailCallback extends BaseObserver<ClubDetailBean> {

    /**
     * The view is handed to BaseObserver, while results are sent through presenter.view instead.
     */
    ClubDetailCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<ClubDetailBean> response, String msg) {
        // A false flag or a null response selects postClubDetailFailed; only when both checks pass
        // does the detail bean reach the view.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubDetailSuccess(response.getData());
        } else {
            ((ClubView) presenter.view).postClubDetailFailed(msg);
        }
    }
}
