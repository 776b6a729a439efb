/*
 * Declares a device presenter contract whose view type, through BasePresenter's parameter, is
 * DeviceView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface DevicePresenter2 extends BasePresenter<DeviceView> {

}
