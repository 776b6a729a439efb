/*
 * Sends a food-list result to the FoodPresenter's FoodView, choosing between a success method and
 * a failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.FoodView;
import com.zendebex.health.mvp.model.bean.FoodListBean;

import java.util.List;

class FoodListCallback extends BaseObserver<List<FoodListBean>> {

    final FoodPresenter foodPresenter;
    FoodListCallback(FoodPresenter foodPresenter, IBasePresenterImpl view) {
        super(view);
        this.foodPresenter = foodPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<FoodListBean>> t, String msg) {
        // Success requires both the flag and a non-null response; if either is missing, the view
        // receives only the message and no list.
        if (success && t != null) {
            ((FoodView) foodPresenter.view).getFoodListSuccess(t.getData());
        } else {
            ((FoodView) foodPresenter.view).getFoodListFailed(msg);
        }
    }
}
