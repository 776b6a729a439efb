/*
 * Delivers QR code (二维码) info for the user to the MemberView of UserInfoPresenter, or msg on
 * failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;

/**
 * 二维码信息
 */
class EwmInfoCallback extends BaseObserver<EWMInfoBean> {

    EwmInfoCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The presenter whose view field, cast to MemberView, receives the result.
     */
    final UserInfoPresenter presenter;

    @Override
    protected void onResult(boolean data, ApiResponse<EWMInfoBean> response, String msg) {
        // Success needs a true flag and a non-null response; the bean from getData() is forwarded
        // unchecked.
        if (data && response != null) {
            ((MemberView) presenter.view).postUserEWMInfoSuccess(response.getData());
        } else {
            ((MemberView) presenter.view).postUserEWMInfoFailed(msg);
        }
    }
}
