/*
 * Reports the card add outcome to the presenter's view, giving the response message on success or
 * the error text otherwise.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.BankCardView;

import app.resources.net.model.base.ApiResponse;

class CardAddObserver extends BaseObserver<Object> {

    CardAddObserver(BankCardPresenter cardPresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = cardPresenter;
    }

    /**
     * Its view field must be a BankCardView, or each callback's cast throws ClassCastException.
     */
    final BankCardPresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> apiResponse, String s) {
        // A true flag with a null response still takes the failure path.
        if (success && apiResponse != null) {
            ((BankCardView) presenter.view).postCardAddSuccess(apiResponse.getMessage());
        } else {
            ((BankCardView) presenter.view).postCardAddFailed(s);
        }
    }
}
