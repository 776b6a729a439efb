/*
 * Adds nothing to BaseView and serves only as the view type for QuestionnaireSubmitPresenter.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

public interface QuestionnaireSubmitView extends BaseView {

}
