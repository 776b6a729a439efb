/*
 * Reports the card removal result to the bank card view, as the response message on success or
 * errorMsg on failure.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.BankCardView;

import app.resources.net.model.base.ApiResponse;

class CardRemoveObserver extends BaseObserver<Object> {

    /**
     * cardPresenter must be non-null, since onResult dereferences presenter.view without a check.
     */
    CardRemoveObserver(BankCardPresenter cardPresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = cardPresenter;
    }

    final BankCardPresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        // Failure covers a false flag or a missing response object.
        if (success && objectApiResponse != null) {
            ((BankCardView) presenter.view).postCardRemoveSuccess(objectApiResponse.getMessage());
        } else {
            ((BankCardView) presenter.view).postCardRemoveFailed(errorMsg);
        }
    }
}
