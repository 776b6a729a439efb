/*
 * Presenter for news content that builds a NewsRepository from the lifecycle provider and forwards
 * page and detail loads to it, with callbacks reporting to this presenter's view.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.NewsRepository;
import com.zendebex.health.contract.AccountRepositoryProvider;
import com.zendebex.health.contract.NewsContentView;

public class NewsPresenter extends IBasePresenterImpl<NewsContentView> implements AccountRepositoryProvider {
    private NewsRepository newsModel;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public NewsPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        newsModel = new NewsRepository(eventBus);
    }

    public void loadNewsPage(int type,int period,int news_id,String keyword) {
        // The arguments pass in the same order to fetchActiveList, and none is checked here.
        newsModel.fetchActiveList(type,period, news_id, keyword, new NewsListFetchCallback(this,this));
    }
    public void loadNewsDetail(int id) {
        // The detail load calls fetchNewsCategories with the id, not a call named for details.
        newsModel.fetchNewsCategories(id,new NewsDetailCallback(this,this));
    }
}
