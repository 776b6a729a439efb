/*
 * Passes the circles the user created to the ClubView of ClubPresenter, or an error message on
 * failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;

import java.util.List;

/**
 * 我创建的家医圈
 */
class ClubMineListCallback extends BaseObserver<List<CreatedClubInfo>> {

    ClubMineListCallback(ClubPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The presenter whose view, cast to ClubView, receives the outcome.
     */
    final ClubPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<List<CreatedClubInfo>> response, String msg) {
        // The success path hands over getData() without checking it, so a null or empty list
        // reaches postClubMineSuccess as is.
        if (data && response != null) {
            ((ClubView) presenter.view).postClubMineSuccess(response.getData());
        } else {
            ((ClubView) presenter.view).postClubMineFailed(msg);
        }
    }
}
