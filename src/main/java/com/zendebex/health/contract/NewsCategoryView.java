/*
 * Declares callbacks for a news-category view: categories, news lists and active app items. Each
 * comes as a Success/Failed pair, and the interface extends CommunityView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.contract.view.CommunityView;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

public interface NewsCategoryView extends CommunityView {

    void getNewsCategorySuccess(List<NewsCategoryBean> data);

    void getNewsCategoryFailed(String message);

    /**
     * This has the same signature as in NewsContentView, so a class implementing both needs only
     * one method.
     */
    void getNewsListSuccess(List<NewsListBean> data);

    void getNewsListFailed(String message);

    void getAppActiveListSuccess(List<AppActiveListBean> data, int type);

    void getAppActiveListFailed(String message);

}
