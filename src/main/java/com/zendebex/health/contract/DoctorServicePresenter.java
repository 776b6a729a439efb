package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * Declares nothing; it binds BasePresenter to DoctorServiceView.
 */
public interface DoctorServicePresenter extends BasePresenter<DoctorServiceView> {

}
