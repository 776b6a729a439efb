package com.zendebex.health.contract.interfaces;

import com.zendebex.health.contract.QuestionnairePresenter2;

/**
 * Questionnaire requests of QuestionnairePresenter; each result reaches its QuestionnaireView.
 */
public interface IQuestionnairePresenter extends QuestionnairePresenter2 {

    void getQuestionnaireList(int type, int currentPage);

    void getQuestionnaireDetail(long questionnaireId);

    void getUserQuestionnaireList();

    void getQuestionnaireResult(long questionnaireId);

    void getFriendUserQuestionnaireList(String params);

    void saveQuestionnaireAnswer(long questionnaireId, String answers);
}
