/*
 * Declares a questionnaire presenter contract whose view type, through BasePresenter's parameter,
 * is QuestionnaireView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface QuestionnairePresenter2 extends BasePresenter<QuestionnaireView> {

}
