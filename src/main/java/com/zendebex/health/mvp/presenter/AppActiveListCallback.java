/*
 * Forwards the result of an app active-list request to the HomeView of a HomePresenter. It also
 * passes back the app type fixed at construction, so each answer stays tied to the type it was
 * requested with.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.HomeView;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;

import java.util.List;

class AppActiveListCallback extends BaseObserver<List<AppActiveListBean>> {

    final HomePresenter homePresenter;
    /**
     * Echoed unchanged alongside the list; HomePresenter.loadAppActiveList fills it with its
     * targetType argument.
     */
    final int appType;
    AppActiveListCallback(HomePresenter homePresenter, IBasePresenterImpl view, int appType) {
        super(view);
        this.homePresenter = homePresenter;
        this.appType = appType;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<AppActiveListBean>> t, String msg) {
        // Both the success flag and a non-null response are required; if either fails, the view
        // receives only the message and no list.
        if (success && t != null) {
            ((HomeView) homePresenter.view).getAppActiveListSuccess(t.getData(), appType);
        } else {
            ((HomeView) homePresenter.view).getAppActiveListFailed(msg);
        }
    }
}
