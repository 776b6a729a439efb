/*
 * Declares callbacks for a news-content view: news list and news detail results. Each comes as a
 * Success/Failed pair, with a message string on failure.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

public interface NewsContentView extends BaseView {

    void getNewsListSuccess(List<NewsListBean> data);

    void getNewsListFailed(String message);


    void getNewsDetailSuccess(NewsDetailBean data);

    void getNewsDetailFailed(String message);
}
