/*
 * Presenter for food screens; each public call issues one FoodRepository request, created in the
 * constructor, with a new observer that reports to this presenter's FoodView. fetchFoodCategories
 * is overloaded: with paging and keyword arguments, FoodListCallback handles the answer; with only
 * a callback, FoodCategoriesCallback does.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.FoodRepository;
import com.zendebex.health.contract.FoodPresenter2;
import com.zendebex.health.contract.FoodView;

public class FoodPresenter extends IBasePresenterImpl<FoodView> implements FoodPresenter2 {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private FoodRepository foodModel;

    public FoodPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        foodModel = new FoodRepository(this.eventBus);
    }

    public void loadFoodList(int nutritionType, int pageNum, int pageSize, String keyword) {
        // Paging values and the keyword pass through unchecked.
        foodModel.fetchFoodCategories(nutritionType, pageNum, pageSize, keyword, new FoodListCallback(this, this));
    }

    public void loadFoodNews(int newsType, int pageNum, int pageSize, String keyword) {
        foodModel.fetchNewsList(newsType, pageNum, pageSize, keyword, new FoodNewsListCallback(this, this));
    }

    public void loadFoodCategories() {
        // The callback-only overload of the method used by loadFoodList.
        foodModel.fetchFoodCategories(new FoodCategoriesCallback(this, this));
    }

}
