/*
 * Presenter for device screens that turns each public call into one request on a
 * DeviceRemoteSource built in the constructor. Each call supplies a new observer that reports the
 * outcome to this presenter's DeviceView. The presenter passes itself twice to every observer:
 * once as the owner whose view is updated, and once as the base presenter the observer's
 * superclass takes. Apart from the two fields, this class keeps no state between calls.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.DeviceRemoteSource;
import com.zendebex.health.contract.DeviceView;
import com.zendebex.health.contract.DevicePresenter2;

public class DevicePresenter extends IBasePresenterImpl<DeviceView> implements DevicePresenter2 {
    /**
     * Lifecycle provider handed on to the remote source; it is not read anywhere else in this
     * class.
     */
    private LifecycleProvider<CommonViewEvent> eventBus;
    private DeviceRemoteSource deviceModel;

    public DevicePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        // Built once per presenter, so every request from this instance goes through the same
        // source and the same lifecycle provider.
        deviceModel = new DeviceRemoteSource(this.eventBus);
    }

    public void loadDevice(long userId) {
        deviceModel.submitDevice(userId, new DeviceBindAddCallback(this, this));
    }

    public void queryDeviceStatus(String deviceNo) {
        deviceModel.scanBindCode(deviceNo, new DeviceBindTextCallback(this, this));
    }

    public void removeDevice(String deviceNo) {
        deviceModel.deleteDevice(deviceNo, new DeviceUnBindingCallback(this, this));
    }

    public void getDeviceList() {
        deviceModel.getDeviceInfoList(new DeviceListObserver(this, this));
    }

    public void getUserDeviceList() {
        deviceModel.getUserDeviceList(new UserDeviceListObserver(this, this));
    }

    public void confirmDeviceMessage(String deviceName) {
        deviceModel.checkDevice(deviceName, new DeviceBindAcceptedCallback(this, this));
    }

    /**
     * Overloaded by its second argument: this String version sends a user search for the device
     * and phone, and DeviceUsersListCallback handles the answer.
     */
    public void bindDevice(String deviceNo, String memberPhone) {
        deviceModel.searchDeviceUsers(deviceNo, memberPhone, new DeviceUsersListCallback(this, this));
    }

    /**
     * The long overload is the one that reaches bindDeviceUser.
     */
    public void bindDevice(String deviceNo, long userId) {
        deviceModel.bindDeviceUser(deviceNo, userId, new DeviceUnBindingUserCallback(this, this));
    }

    /**
     * The status value is forwarded unchanged with the device number and user id.
     */
    public void saveDeviceReading(String deviceNo, long userId, int status) {
        deviceModel.sendDeviceUserInstruct(deviceNo, userId, status, new DeviceTransferUserObserver(this, this));
    }

}
