package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

/**
 * Presenter contract that drives a MeasureView.
 */
public interface MeasurePresenter2 extends BasePresenter<MeasureView> {
}
