/*
 * Presenter contract bound to ExamineView that adds no methods to BasePresenter.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface ContentPresenter extends BasePresenter<ExamineView> {
}
