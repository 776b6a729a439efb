package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

/**
 * Presenter contract that drives a MedicineView.
 */
public interface MedicinePresenter2 extends BasePresenter<MedicineView> {
}
