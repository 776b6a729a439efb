/*
 * Sends a list of NewsListBean to the CommunityView of a CommunityPresenter, calling
 * getNewsListSuccess with the data or getNewsListFailed with err.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.view.CommunityView;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class NewsListObserver extends BaseObserver<List<NewsListBean>> {
    /**
     * Kept so onResult can reach its view field, which is cast to CommunityView at call time.
     */
    final CommunityPresenter presenter;

    NewsListObserver(CommunityPresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<NewsListBean>> info, String err) {
        // Success needs a true flag and a non-null response; the list is then forwarded without
        // checking it for null.
        if (isSuccess && info != null) {
            ((CommunityView) presenter.view).getNewsListSuccess(info.getData());
        } else {
            ((CommunityView) presenter.view).getNewsListFailed(err);
        }
    }
}
