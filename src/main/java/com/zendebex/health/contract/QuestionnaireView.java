/*
 * Declares callbacks for a questionnaire view. They cover business questionnaires and their
 * subjects, submission, the user's questionnaires and their data, and a friend's questionnaires.
 * Most operations have a Success/Failed pair with a message string on failure.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;

import java.util.List;

public interface QuestionnaireView extends BaseView {

    void getBusinessQuestionnaireSuccess(List<BusinessQuestionnaireBean> data);

    void getBusinessQuestionnaireFailed(String message);

    void getBusinessQuestionnaireSubjectSuccess(List<BusinessQuestionnaireSubjectBean> data);

    void getBusinessQuestionnaireSubjectFailed(String message);

    void postQuestionnaireSubmitSuccess(String message);

    void postQuestionnaireSubmitFailed(String message);


    void postUserQuestionnaireSuccess(List<UserQuestionnaireBean> data);

    void postUserQuestionnaireFailed(String message);

    /**
     * The friend variant reuses UserQuestionnaireBean and adds friendUserInfo. This interface
     * declares no failure callback for it.
     */
    void postFriendUserQuestionnaireSuccess(List<UserQuestionnaireBean> data, String friendUserInfo);

    void postUserQuestionnaireDataSuccess(List<UserQuestionnaireDataBean> data);

    void postUserQuestionnaireDataFailed(String message);
}
