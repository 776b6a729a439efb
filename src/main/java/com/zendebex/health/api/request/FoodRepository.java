/*
 * Issues food and news list requests through HealthApi. Each is composed with
 * RxUtils.bindLifecycleFlowable on the provider given at construction and subscribed by the
 * caller's observer. Nothing is returned or cached: every call starts a fresh request, and the
 * observer receives the ApiResponse.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.network.RetrofitClient;
import app.resources.net.model.base.ApiResponse;
import io.reactivex.MaybeObserver;

import java.util.List;

public class FoodRepository implements FoodApi {

    private LifecycleProvider<CommonViewEvent> provider;

    public FoodRepository(LifecycleProvider<CommonViewEvent> provider) {
        this.provider = provider;
    }

    /**
     * Fetches the whole category list; it takes no filter or paging arguments.
     */
    public void fetchFoodCategories(MaybeObserver<ApiResponse<List<FoodCategoryBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getFoodCategories()
                .compose(RxUtils.<ApiResponse<List<FoodCategoryBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Calls getNewsList with the same four arguments as NewsRepository's paged fetchActiveList, so
     * both reach one endpoint.
     */
    public void fetchNewsList(int appActiveId, int pageIndex, int pageSize, String search, MaybeObserver<ApiResponse<List<NewsListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsList(appActiveId, pageIndex, pageSize, search)
                .compose(RxUtils.<ApiResponse<List<NewsListBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }

    /**
     * Shares a name with the category fetch, but this overload passes appActiveId, paging values
     * and search text to getFoodList and yields FoodListBean items.
     */
    public void fetchFoodCategories(int appActiveId, int pageIndex, int pageSize, String search, MaybeObserver<ApiResponse<List<FoodListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getFoodList(appActiveId, pageIndex, pageSize, search)
                .compose(RxUtils.<ApiResponse<List<FoodListBean>>>bindLifecycleFlowable(provider))
                .subscribe(observer);
    }
}
