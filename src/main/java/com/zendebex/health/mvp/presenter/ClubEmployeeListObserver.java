/*
 * Routes a list of ClubEmployeeBean from a response to the ClubView of a ClubPresenter, with
 * separate callbacks for success and failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;

import java.util.List;

class ClubEmployeeListObserver extends BaseObserver<List<ClubEmployeeBean>> {
    /**
     * Kept so onResult can reach its view; the cast throws ClassCastException if that view is not
     * a ClubView.
     */
    final ClubPresenter presenter;

    ClubEmployeeListObserver(ClubPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<ClubEmployeeBean>> info, String err) {
        // Success needs both the flag and a non-null response; the list from getData is then
        // passed as is, without its own null check.
        if (isSuccess && info != null) {
            ((ClubView) presenter.view).postClubEmployeeListSuccess(info.getData());
        } else {
            ((ClubView) presenter.view).postClubEmployeeListFailed(err);
        }
    }
}
