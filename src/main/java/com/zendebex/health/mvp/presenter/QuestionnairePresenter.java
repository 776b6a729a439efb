/*
 * Presenter for QuestionnaireView that turns each public call into a QuestionnaireRepository
 * request, creating a fresh callback per call with this presenter as both owner and base view. The
 * repository is built in the constructor from the lifecycle provider, so requests can be made once
 * construction returns. Every method returns void; results reach the view only through those
 * callbacks.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.interfaces.IQuestionnairePresenter;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.api.request.QuestionnaireRepository;

public class QuestionnairePresenter extends IBasePresenterImpl<QuestionnaireView>
        implements IQuestionnairePresenter {

    private QuestionnaireRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public QuestionnairePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        model = new QuestionnaireRepository(this.eventBus);
    }


    /**
     * page and size pass through unchanged; this asks for the business questionnaire list, not the
     * user's own.
     */
    public void getQuestionnaireList(int page, int size) {
        model.getBusinessQuestionnaireList(page, size, new BusinessQuestionnaireCallback(this, this));
    }

    public void getUserQuestionnaireData(long groupId) {
        model.getUserQuestionnaireData(groupId, new UserQuestionnaireDataCallback(this, this));
    }

    public void getUserQuestionnaireList() {
        model.getUserQuestionnaireList(new UserQuestionnaireCallback(this, this));
    }

    public void getBusinessQuestionnaireSubjectList(long questionnaireId) {
        model.getBusinessQuestionnaireSubjectList(questionnaireId, new BusinessQuestionnaireSubjectCallback(this, this));
    }

    /**
     * Looks up another user's questionnaires by their id string through
     * getUserQuestionnaireByUserId.
     */
    public void getFriendUserQuestionnaireList(String friendUserId) {
        model.getUserQuestionnaireByUserId(friendUserId, new FriendUserQuestionnaireCallback(this, this));
    }

    /**
     * answers travels as one String prepared by the caller; nothing here checks or builds it.
     */
    public void saveQuestionnaireAnswer(long questionnaireId, String answers) {
        model.submitUserQuestionnaire(questionnaireId, answers, new QuestionnaireSubmitCallback(this, this));
    }


}
