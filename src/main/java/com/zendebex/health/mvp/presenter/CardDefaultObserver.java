/*
 * Reports whether setting the default card worked, passing the response message or the error text
 * to the presenter's view.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.BankCardView;

import app.resources.net.model.base.ApiResponse;

class CardDefaultObserver extends BaseObserver<Object> {

    /**
     * The presenter supplies the view used in onResult; measureView is handed only to the base
     * observer.
     */
    CardDefaultObserver(BankCardPresenter cardPresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = cardPresenter;
    }

    final BankCardPresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> apiResponse, String s) {
        // Both conditions must hold; otherwise s, not the response message, reaches the view.
        if (success && apiResponse != null) {
            ((BankCardView) presenter.view).postCardDefaultSuccess(apiResponse.getMessage());
        } else {
            ((BankCardView) presenter.view).postCardDefaultFailed(s);
        }
    }
}
