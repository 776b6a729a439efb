/*
 * Holds a MeasureRepository built from the lifecycle provider for a QuestionnaireSubmitView, and
 * adds no request methods of its own.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.QuestionnaireSubmitPresenter;
import com.zendebex.health.contract.QuestionnaireSubmitView;
import com.zendebex.health.api.request.MeasureRepository;

public class ShoppingPresenter extends IBasePresenterImpl<QuestionnaireSubmitView>
        implements QuestionnaireSubmitPresenter {

    private MeasureRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    /**
     * The provider is stored and then handed to the repository, so both refer to the same object.
     */
    public ShoppingPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        model = new MeasureRepository(this.eventBus);
    }

}
