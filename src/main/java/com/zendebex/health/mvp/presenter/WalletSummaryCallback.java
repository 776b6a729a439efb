/*
 * Delivers a wallet summary to the UserInfoPresenter's MemberView, choosing between a success
 * method and a failure method.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.WalletSummary;

class WalletSummaryCallback extends BaseObserver<WalletSummary> {

    final UserInfoPresenter userInfoPresenter;
    WalletSummaryCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl view) {
        super(view);
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<WalletSummary> t, String msg) {
        // Both the flag and a non-null response are required; failing either, the view gets only
        // the message and no summary.
        if (success && t != null) {
            ((MemberView) userInfoPresenter.view).getWalletSummarySuccess(t.getData());
        } else {
            ((MemberView) userInfoPresenter.view).getWalletSummaryFailed(msg);
        }
    }
}
