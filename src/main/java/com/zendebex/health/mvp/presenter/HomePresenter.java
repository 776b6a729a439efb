/*
 * Presenter for the home screen; each call makes one request on a NewsRepository built in the
 * constructor and pairs it with a new observer that updates this presenter's HomeView.
 * fetchActiveList is overloaded three ways, so the arguments decide which request runs and which
 * observer receives the answer.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.NewsRepository;
import com.zendebex.health.contract.HomePresenter2;
import com.zendebex.health.contract.HomeView;

public class HomePresenter extends IBasePresenterImpl<HomeView> implements HomePresenter2 {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private NewsRepository homeModel;

    public HomePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        homeModel = new NewsRepository(this.eventBus);
    }

    public void loadAppActiveList(int targetType) {
        // targetType is both sent with the request and stored in the observer, which returns it
        // with the list as appType.
        homeModel.fetchActiveList(targetType, new AppActiveListCallback(this, this, targetType));
    }

    public void reload() {
        // The no-argument fetchActiveList overload; MeasureNewestCallback handles its result.
        homeModel.fetchActiveList(new MeasureNewestCallback(this, this));
    }

    public void loadNewsCategories() {
        homeModel.fetchNewsCategories(new NewsCategoryCallback(this, this));
    }

    public void loadHomeContent(int categoryId, int pageNum, int pageSize, String keyword) {
        // The four-argument overload, answered by NewsListCallback; paging values are not checked
        // here.
        homeModel.fetchActiveList(categoryId, pageNum, pageSize, keyword, new NewsListCallback(this, this));
    }

}
