package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * Declares nothing; it ties BasePresenter to DeviceView.
 */
public interface DevicePresenter2 extends BasePresenter<DeviceView> {

}
