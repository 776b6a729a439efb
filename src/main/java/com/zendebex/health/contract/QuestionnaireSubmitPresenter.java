package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * Declares nothing; it ties BasePresenter to QuestionnaireSubmitView.
 */
public interface QuestionnaireSubmitPresenter extends BasePresenter<QuestionnaireSubmitView> {

}
