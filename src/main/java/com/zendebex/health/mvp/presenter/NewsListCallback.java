/*
 * Observer for a news list request made through HomePresenter; it splits the outcome into the
 * view's success method with the list, or its failure method with the error text.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

class NewsListCallback extends BaseObserver<List<NewsListBean>> {
    final HomePresenter presenter;

    NewsListCallback(HomePresenter presenter, IBasePresenterImpl basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    protected void onResult(boolean isSuccess, ApiResponse<List<NewsListBean>> response, String msg) {
        // Both the flag and a non-null response are needed; the list itself may still be null or
        // empty.
        if (isSuccess && response != null) {
            presenter.view.getNewsListSuccess(response.getData());
        } else {
            presenter.view.getNewsListFailed(msg);
        }
    }
}
