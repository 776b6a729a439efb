package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.interfaces.IQuestionnairePresenter;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.api.request.QuestionnaireRepository;

/**
 * Presenter for QuestionnaireView. Each call builds a fresh callback bound to this presenter,
 * which also serves as the observer's base view.
 */
public class QuestionnairePresenter extends IBasePresenterImpl<QuestionnaireView>
        implements IQuestionnairePresenter {

    private QuestionnaireRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public QuestionnairePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        // Built once from the constructor's lifecycle provider; every request made through this
        // presenter goes through this repository.
        model = new QuestionnaireRepository(this.eventBus);
    }


    public void getQuestionnaireList(int type, int currentPage) {
        // Overloads of a are told apart only by parameter types. Changing a parameter type here
        // can quietly route to a different request.
        model.a(type, currentPage, new QuestionnaireListCallback(this, this));
    }

    public void getQuestionnaireDetail(long questionnaireId) {
        model.b(questionnaireId, new QuestionnaireDetailCallback(this, this));
    }

    public void getQuestionnaireTypes() {
        model.a(new QuestionnaireTypesCallback(this, this));
    }

    public void getQuestionnaireResult(long questionnaireId) {
        model.a(questionnaireId, new QuestionnaireResultCallback(this, this));
    }

    public void submitQuestionnaire(String params) {
        model.a(params, new SubmitQuestionnaireCallback(this, this));
    }

    public void saveQuestionnaireAnswer(long questionnaireId, String answers) {
        model.a(questionnaireId, answers, new SaveQuestionnaireAnswerCallback(this, this));
    }


}
