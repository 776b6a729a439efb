package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.network.RetrofitClient;
import app.resources.net.model.response.ApiResponse;
import io.reactivex.n;

import java.util.List;

public class FoodRepository implements FoodApi {

    private LifecycleProvider<CommonViewEvent> provider;

    public FoodRepository(LifecycleProvider<CommonViewEvent> provider) {
        this.provider = provider;
    }

    public void fetchFoodCategories(n<ApiResponse<List<FoodCategoryBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getFoodCategories()
                .a(RxUtils.<ApiResponse<List<FoodCategoryBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchNewsList(int appActiveId, int pageIndex, int pageSize, String search, n<ApiResponse<List<NewsListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getNewsList(appActiveId, pageIndex, pageSize, search)
                .a(RxUtils.<ApiResponse<List<NewsListBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }

    public void fetchFoodCategories(int appActiveId, int pageIndex, int pageSize, String search, n<ApiResponse<List<FoodListBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getFoodList(appActiveId, pageIndex, pageSize, search)
                .a(RxUtils.<ApiResponse<List<FoodListBean>>>bindLifecycleFlowable(provider))
                .a(observer);
    }
}
