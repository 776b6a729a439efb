/*
 * Hands a list of WorkGroupBean to the UserInfoView of a UserInfoPresenter through
 * postWorkGroupListSuccess in a single call.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.UserInfoView;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.List;

class WorkGroupListObserver extends BaseObserver<List<WorkGroupBean>> {
    /**
     * Kept so onResult can reach its view field, which is cast to UserInfoView at call time.
     */
    final UserInfoPresenter presenter;

    WorkGroupListObserver(UserInfoPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * No isSuccess check: a null response gives a null list, and err is forwarded alongside in
     * every case.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<WorkGroupBean>> info, String err) {
        ((UserInfoView) presenter.view).postWorkGroupListSuccess(info != null ? info.getData() : null, err);
    }
}
