package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;

/**
 * App setting (Common/AppSetting) through its one MemberView callback: the setting, or null and
 * the error text when it failed.
 */
class UserCardCallback extends BaseObserver<AppSetting> {
    final UserInfoPresenter presenter;

    UserCardCallback(UserInfoPresenter presenter, IBasePresenterImpl view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<AppSetting> response, String msg) {
        ((MemberView) presenter.view).getAppSettingSuccess(response != null ? response.getData() : null, msg);
    }
}
