/*
 * Presenter that builds a UserRepository from the lifecycle provider and keeps both; it declares
 * no methods of its own, so it offers only what it inherits from IBasePresenterImpl and
 * NewsPresenter2.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.UserRepository;
import com.zendebex.health.contract.NewsPresenter2;
import com.zendebex.health.contract.NewsView;

public class PlanPresenter extends IBasePresenterImpl<NewsView> implements NewsPresenter2 {
    private UserRepository planModel;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public PlanPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        planModel = new UserRepository(eventBus);
    }
}
