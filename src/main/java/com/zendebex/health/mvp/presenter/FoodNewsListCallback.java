/*
 * Routes a news-list response to the FoodPresenter's FoodView, splitting the outcome between a
 * success method and a failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.FoodView;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class FoodNewsListCallback extends BaseObserver<List<NewsListBean>> {

    final FoodPresenter foodPresenter;
    FoodNewsListCallback(FoodPresenter foodPresenter, IBasePresenterImpl view) {
        super(view);
        this.foodPresenter = foodPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<NewsListBean>> t, String msg) {
        // A true flag with a null response still takes the failure path, so the success method is
        // only reached with a response object.
        if (success && t != null) {
            ((FoodView) foodPresenter.view).getNewsListSuccess(t.getData());
        } else {
            ((FoodView) foodPresenter.view).getNewsListFailed(msg);
        }
    }
}
