package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract that drives a MeasureView.
 */
public interface MeasurePresenter2 extends BasePresenter<MeasureView> {
}
