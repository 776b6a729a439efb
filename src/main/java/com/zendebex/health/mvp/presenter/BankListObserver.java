/*
 * Routes the bank list response to the presenter's view as either the returned list or the error
 * text.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.BankCardView;
import com.zendebex.health.mvp.model.bean.BankBean;

import java.util.List;

import app.resources.net.model.base.ApiResponse;

class BankListObserver extends BaseObserver<List<BankBean>> {

    /**
     * measureView goes to the base observer, while view callbacks go through cardPresenter.
     */
    BankListObserver(BankCardPresenter cardPresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = cardPresenter;
    }

    final BankCardPresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<List<BankBean>> listApiResponse, String s) {
        // Success needs both the flag and a non-null response; the list itself is passed on
        // unchecked.
        if (success && listApiResponse != null) {
            ((BankCardView) presenter.view).getBankListSuccess(listApiResponse.getData());
        } else {
            ((BankCardView) presenter.view).getBankListFailed(s);
        }
    }
}
