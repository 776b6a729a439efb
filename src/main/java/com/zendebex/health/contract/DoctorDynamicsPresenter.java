/*
 * Declares a doctor-dynamics presenter contract whose view type, through BasePresenter's
 * parameter, is DoctorDynamicsView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface DoctorDynamicsPresenter extends BasePresenter<DoctorDynamicsView> {
}
