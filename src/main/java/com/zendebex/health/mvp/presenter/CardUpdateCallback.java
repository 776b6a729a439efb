/*
 * Reports the outcome of a card update request to the BankCardPresenter's view, which must
 * implement BankCardView.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.BankCardView;

class CardUpdateCallback extends BaseObserver<Object> {
  final BankCardPresenter presenter;

  CardUpdateCallback(BankCardPresenter bankCardPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = bankCardPresenter;
  }

  @Override
  protected void onResult(boolean z, ApiResponse apiResponse, String msg) {
    // On success the view receives the response's message text, not its data; a false z or a null
    // response sends msg to the failed method instead.
    if (z && apiResponse != null) {
      ((BankCardView) presenter.view).postCardUpdateSuccess(apiResponse.getMessage());
    } else {
      ((BankCardView) presenter.view).postCardUpdateFailed(msg);
    }
  }
}
