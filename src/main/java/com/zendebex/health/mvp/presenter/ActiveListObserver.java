/*
 * Routes a response holding a list of AppActiveListBean to the CommunityView of a
 * CommunityPresenter. A usable response goes to a success callback with the list and a
 * caller-supplied type, and anything else goes to a failure callback with err.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.CommunityView;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;

import java.util.List;

class ActiveListObserver extends BaseObserver<List<AppActiveListBean>> {
    final CommunityPresenter presenter;
    /**
     * Echoed back unchanged on the success path only; the failure callback never receives it.
     */
    final int type;

    ActiveListObserver(CommunityPresenter presenter, IBasePresenterImpl impl, int type) {
        super(impl);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<AppActiveListBean>> info, String err) {
        // Both checks are needed: a null response with isSuccess true still takes the failure
        // branch and reports only err.
        if (isSuccess && info != null) {
            ((CommunityView) presenter.view).getAppActiveListSuccess(info.getData(), type);
        } else {
            ((CommunityView) presenter.view).getAppActiveListFailed(err);
        }
    }
}
