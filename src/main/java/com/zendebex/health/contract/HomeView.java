/*
 * Declares home-screen callbacks in four success and failure pairs: news categories, app active
 * list, news list and newest measurement. Failures get only a message String.
 * getAppActiveListSuccess also receives an int count alongside the list.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.MeasureNewestBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

public interface HomeView extends BaseView {

    void getNewsCategorySuccess(List<NewsCategoryBean> data);

    void getNewsCategoryFailed(String msg);

    void getAppActiveListSuccess(List<AppActiveListBean> data, int count);

    void getAppActiveListFailed(String msg);

    void getNewsListSuccess(List<NewsListBean> data);

    void getNewsListFailed(String msg);

    void getMeasureNewestSuccess(MeasureNewestBean data);

    void getMeasureNewestFailed(String msg);
}
