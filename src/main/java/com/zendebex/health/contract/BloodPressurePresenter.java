package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * No methods here; it only binds the view type BloodPressureView.
 */
public interface BloodPressurePresenter extends BasePresenter<BloodPressureView> {

}
