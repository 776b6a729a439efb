/*
 * Delivers the newest-measurement response to the HomePresenter's HomeView, choosing between a
 * success method and a failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.HomeView;
import com.zendebex.health.mvp.model.bean.MeasureNewestBean;

class MeasureNewestCallback extends BaseObserver<MeasureNewestBean> {

    final HomePresenter homePresenter;
    MeasureNewestCallback(HomePresenter homePresenter, IBasePresenterImpl view) {
        super(view);
        this.homePresenter = homePresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<MeasureNewestBean> t, String msg) {
        // Both a true flag and a non-null response are needed for success; otherwise only the
        // message reaches the view.
        if (success && t != null) {
            ((HomeView) homePresenter.view).getMeasureNewestSuccess(t.getData());
        } else {
            ((HomeView) homePresenter.view).getMeasureNewestFailed(msg);
        }
    }
}
