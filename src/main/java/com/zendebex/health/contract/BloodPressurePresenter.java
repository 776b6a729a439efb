/*
 * Declares a blood-pressure presenter contract whose view type, through BasePresenter's parameter,
 * is BloodPressureView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface BloodPressurePresenter extends BasePresenter<BloodPressureView> {

}
