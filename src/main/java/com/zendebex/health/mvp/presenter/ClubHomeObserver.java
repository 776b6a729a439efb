/*
 * Sends a ClubHomeInfo response to the ClubView of a ClubPresenter, choosing between a success
 * callback with the data and a failure callback with err.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;

class ClubHomeObserver extends BaseObserver<ClubHomeInfo> {
    final ClubPresenter presenter;

    ClubHomeObserver(ClubPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<ClubHomeInfo> info, String err) {
        // A null response is treated as failure even when isSuccess is true, and the view then
        // sees only err.
        if (isSuccess && info != null) {
            ((ClubView) presenter.view).postClubHomeSuccess(info.getData());
        } else {
            ((ClubView) presenter.view).postClubHomeFailed(err);
        }
    }
}
