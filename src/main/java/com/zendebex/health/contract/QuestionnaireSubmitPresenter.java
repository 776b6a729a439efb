/*
 * Declares a questionnaire-submit presenter contract whose view type, through BasePresenter's
 * parameter, is QuestionnaireSubmitView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface QuestionnaireSubmitPresenter extends BasePresenter<QuestionnaireSubmitView> {

}
