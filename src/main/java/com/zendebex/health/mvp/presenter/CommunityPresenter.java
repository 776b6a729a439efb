package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.NewsRepository;
import com.zendebex.health.contract.NewsCategoryPresenter;
import com.zendebex.health.contract.NewsCategoryView;

/**
 * News categories, news lists and app boards for the community tab and the doctor column. Every
 * request builds its own observer, so overlapping requests report to the view separately.
 */
public class CommunityPresenter extends IBasePresenterImpl<NewsCategoryView> implements NewsCategoryPresenter {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private NewsRepository newsModel;

    public CommunityPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        newsModel = new NewsRepository(this.eventBus);
    }

    public void getNewsCategory() {
        newsModel.fetchNewsCategories(new NewsCategoryObserver(this, this));
    }

    /**
     * type is the news category (0 for all), page starts at 1; the key is sent as given.
     */
    public void getNewsList(int type, int page, int size, String key) {
        newsModel.fetchActiveList(type, page, size, key, new NewsListObserver(this, this));
    }

    /**
     * The type travels with the observer, so the view can tell the boards apart.
     */
    public void getAppActiveList(int type) {
        newsModel.fetchActiveList(type, new ActiveListObserver(this, this, type));
    }
}
