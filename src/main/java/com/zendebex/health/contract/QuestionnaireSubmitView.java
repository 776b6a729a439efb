package com.zendebex.health.contract;

import common.library.mvp.base.contract.BaseView;

/**
 * Empty beyond BaseView, so implementers need only the inherited methods.
 */
public interface QuestionnaireSubmitView extends BaseView {

}
