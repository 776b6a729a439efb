/*
 * Declares the callbacks a device presenter uses to report results to its view. They cover device
 * lists, the user's device list, binding by scanned text, bind requests and acceptance, unbinding,
 * transfer to another user, and device user lists. Each operation has a Success/Failed pair, and
 * each failure carries a message string.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;

import java.util.List;

public interface DeviceView extends BaseView {
    void getDeviceListSuccess(List<DeviceInfoBean> data);

    void getDeviceListFailed(String message);
    void getUserDeviceListSuccess(List<UserDeviceInfoBean> data);

    void getUserDeviceListFailed(String message);

    void postDeviceBindTextSuccess(DeviceBindScanBean data);

    void postDeviceBindTextFailed(String message);

    void postDeviceBindAddSuccess(String message);

    void postDeviceBindAddFailed(String message);

    void postDeviceBindAcceptedSuccess(String message);

    void postDeviceBindAcceptedFailed(String message);
    /**
     * The unbind, transfer and unbind-user successes carry only a friendUserInfo string, with no
     * message or result bean.
     */
    void postDeviceUnBindingSuccess(String friendUserInfo);
    void postDeviceUnBindingFailed(String message);
    void postDeviceTransferUserSuccess(String friendUserInfo);
    void postDeviceTransferUserFailed(String message);
    void postDeviceUnBindingUserSuccess(String friendUserInfo);
    void postDeviceUnBindingUserFailed(String message);
    void postDeviceUsersListSuccess(List<DeviceUserBean> data);
    void postDeviceUsersListFailed(String message);


}
