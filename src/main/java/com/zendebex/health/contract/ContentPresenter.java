package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract whose view type is ExamineView rather than a matching content view.
 */
public interface ContentPresenter extends BasePresenter<ExamineView> {
}
