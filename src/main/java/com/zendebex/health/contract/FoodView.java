/*
 * Declares food-screen callbacks in three success and failure pairs: news list, food list and food
 * categories. Success methods receive bean lists, and failures receive only a message String.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

public interface FoodView extends BaseView {
    void getNewsListSuccess(List<NewsListBean> list);

    void getNewsListFailed(String msg);

    void getFoodListSuccess(List<FoodListBean> list);

    void getFoodListFailed(String msg);

    void getFoodCategorySuccess(List<FoodCategoryBean> list);

    void getFoodCategoryFailed(String msg);
}
