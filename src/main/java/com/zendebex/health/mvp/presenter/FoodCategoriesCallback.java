/*
 * Maps the outcome of the food-category request onto FoodView: the categories go to the success
 * call and the error text goes to the failure call. The presenter's view is cast to FoodView each
 * time, so that view must implement the interface.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.FoodView;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;

import java.util.List;

/**
 * Sends the food categories to the view only when both the flag and the response are present.
 */
class FoodCategoriesCallback extends BaseObserver<List<FoodCategoryBean>> {

    final FoodPresenter foodPresenter;
    FoodCategoriesCallback(FoodPresenter foodPresenter, IBasePresenterImpl view) {
        super(view);
        this.foodPresenter = foodPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<FoodCategoryBean>> t, String msg) {
        // A true flag with a null response still goes to the failure call, which keeps getData off
        // a null reference. The list handed on success can itself still be null.
        if (success && t != null) {
            ((FoodView) foodPresenter.view).getFoodCategorySuccess(t.getData());
        } else {
            ((FoodView) foodPresenter.view).getFoodCategoryFailed(msg);
        }
    }
}
