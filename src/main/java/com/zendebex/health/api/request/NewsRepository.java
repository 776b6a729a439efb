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
import app.resources.net.model.response.ApiResponse;
import io.reactivex.n;

import java.util.List;

public class NewsRepository implements NewsApi {

    private LifecycleProvider<CommonViewEvent> provider;

    public NewsRepository(LifecycleProvider<CommonViewEvent> provider) {
        this.provider = provider;
    }

    public void fetchActiveList(n<ApiResponse<MeasureNewestBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getMeasureNewest()
                .a(RxUtils.<ApiResponse<MeasureNewestBean>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchNewsCategories(n<ApiResponse<List<NewsCategoryBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsCategories()
                .a(RxUtils.<ApiResponse<List<NewsCategoryBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchActiveList(int appActiveId, n<ApiResponse<List<AppActiveListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getAppActiveList(appActiveId)
                .a(RxUtils.<ApiResponse<List<AppActiveListBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchNewsCategories(int newsId, n<ApiResponse<NewsDetailBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsDetail(newsId)
                .a(RxUtils.<ApiResponse<NewsDetailBean>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchActiveList(int appActiveId, int pageIndex, int pageSize, String search, n<ApiResponse<List<NewsListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsList(appActiveId, pageIndex, pageSize, search)
                .a(RxUtils.<ApiResponse<List<NewsListBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }
}
