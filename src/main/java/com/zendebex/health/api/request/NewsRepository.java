/*
 * Issues news, activity and latest-measurement requests through HealthApi. Each method creates the
 * service from the RetrofitClient singleton, composes the stream with bindLifecycleFlowable on the
 * stored provider, and subscribes the caller's observer. fetchActiveList and fetchNewsCategories
 * are overloaded across unrelated endpoints, so the parameter list, not the name, decides which
 * request is sent.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.MeasureNewestBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.network.RetrofitClient;
import app.resources.net.model.base.ApiResponse;
import io.reactivex.MaybeObserver;

import java.util.List;

public class NewsRepository implements NewsApi {

    private LifecycleProvider<CommonViewEvent> provider;

    public NewsRepository(LifecycleProvider<CommonViewEvent> provider) {
        this.provider = provider;
    }

    /**
     * With only an observer, fetchActiveList reaches getMeasureNewest and answers with one
     * MeasureNewestBean.
     */
    public void fetchActiveList(MaybeObserver<ApiResponse<MeasureNewestBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getMeasureNewest()
                .compose(RxUtils.<ApiResponse<MeasureNewestBean>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Lists news categories; no arguments are sent with the request.
     */
    public void fetchNewsCategories(MaybeObserver<ApiResponse<List<NewsCategoryBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsCategories()
                .compose(RxUtils.<ApiResponse<List<NewsCategoryBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Passes appActiveId to getAppActiveList and receives a list of AppActiveListBean.
     */
    public void fetchActiveList(int appActiveId, MaybeObserver<ApiResponse<List<AppActiveListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getAppActiveList(appActiveId)
                .compose(RxUtils.<ApiResponse<List<AppActiveListBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Given a news id, this overload calls getNewsDetail and returns a single NewsDetailBean, not
     * categories.
     */
    public void fetchNewsCategories(int newsId, MaybeObserver<ApiResponse<NewsDetailBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsDetail(newsId)
                .compose(RxUtils.<ApiResponse<NewsDetailBean>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Paged news list: appActiveId, page index, page size and search text go to getNewsList
     * unchanged.
     */
    public void fetchActiveList(int appActiveId, int pageIndex, int pageSize, String search, MaybeObserver<ApiResponse<List<NewsListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsList(appActiveId, pageIndex, pageSize, search)
                .compose(RxUtils.<ApiResponse<List<NewsListBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }
}
