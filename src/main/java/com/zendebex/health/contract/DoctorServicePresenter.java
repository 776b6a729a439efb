/*
 * Declares a doctor-service presenter contract whose view type, through BasePresenter's parameter,
 * is DoctorServiceView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface DoctorServicePresenter extends BasePresenter<DoctorServiceView> {

}
