package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract that drives a MedicineView.
 */
public interface MedicinePresenter2 extends BasePresenter<MedicineView> {
}
