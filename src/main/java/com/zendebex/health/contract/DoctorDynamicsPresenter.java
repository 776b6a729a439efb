package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * No methods; it binds BasePresenter to DoctorDynamicsView.
 */
public interface DoctorDynamicsPresenter extends BasePresenter<DoctorDynamicsView> {
}
