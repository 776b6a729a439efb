/*
 * Every request returns void, so callers receive results only through the view callbacks.
 */
package com.zendebex.health.contract.interfaces;

import com.zendebex.health.contract.QuestionnairePresenter2;

/**
 * Questionnaire requests of QuestionnairePresenter; each result reaches its QuestionnaireView.
 */
public interface IQuestionnairePresenter extends QuestionnairePresenter2 {

    void getQuestionnaireList(int page, int size);

    void getUserQuestionnaireData(long groupId);

    void getUserQuestionnaireList();

    void getBusinessQuestionnaireSubjectList(long questionnaireId);

    void getFriendUserQuestionnaireList(String friendUserId);

    /**
     * The answers arrive as one String, so the caller must build the whole answer set before
     * calling.
     */
    void saveQuestionnaireAnswer(long questionnaireId, String answers);
}
