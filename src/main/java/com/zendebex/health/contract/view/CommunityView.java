package com.zendebex.health.contract.view;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;

import java.util.List;

/**
 * Community results as CommunityPresenter's observers deliver them; the same methods as the
 * screens' NewsCategoryView.
 */
public interface CommunityView extends BaseView {

    void getNewsCategorySuccess(List<NewsCategoryBean> data);

    void getNewsCategoryFailed(String message);

    void getNewsListSuccess(List<NewsListBean> data);

    void getNewsListFailed(String message);

    /**
     * type is the one the list was requested with.
     */
    void getAppActiveListSuccess(List<AppActiveListBean> data, int type);

    void getAppActiveListFailed(String message);
}
