/*
 * Routes a news-category list to the HomePresenter's HomeView, with separate methods for success
 * and failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.HomeView;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;

import java.util.List;

class NewsCategoryCallback extends BaseObserver<List<NewsCategoryBean>> {

    final HomePresenter homePresenter;
    NewsCategoryCallback(HomePresenter homePresenter, IBasePresenterImpl view) {
        super(view);
        this.homePresenter = homePresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<NewsCategoryBean>> t, String msg) {
        // The failure method is used whenever the flag is false or the response is null, and it
        // receives only the message.
        if (success && t != null) {
            ((HomeView) homePresenter.view).getNewsCategorySuccess(t.getData());
        } else {
            ((HomeView) homePresenter.view).getNewsCategoryFailed(msg);
        }
    }
}
