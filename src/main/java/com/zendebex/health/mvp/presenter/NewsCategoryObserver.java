/*
 * Routes a list of NewsCategoryBean to the CommunityView of a CommunityPresenter, with distinct
 * callbacks for a usable response and for failure.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.CommunityView;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;

import java.util.List;

class NewsCategoryObserver extends BaseObserver<List<NewsCategoryBean>> {
    /**
     * Kept so onResult can reach its view; the cast throws ClassCastException if that view is not
     * a CommunityView.
     */
    final CommunityPresenter presenter;

    NewsCategoryObserver(CommunityPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<NewsCategoryBean>> info, String err) {
        // A response counts as usable only when isSuccess is true and it is non-null; otherwise
        // the view gets err alone.
        if (isSuccess && info != null) {
            ((CommunityView) presenter.view).getNewsCategorySuccess(info.getData());
        } else {
            ((CommunityView) presenter.view).getNewsCategoryFailed(err);
        }
    }
}
