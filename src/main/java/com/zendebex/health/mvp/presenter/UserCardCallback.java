package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;

/**
 * The app setting: one view callback for every outcome, with the setting (null on failure) and
 * the error text.
 */
class UserCardCallback extends BaseObserver<AppSetting> {
    final UserInfoPresenter presenter;

    UserCardCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<AppSetting> response, String errorMsg) {
        ((MemberView) presenter.view).getAppSettingSuccess(response != null ? response.getData() : null, errorMsg);
    }
}
