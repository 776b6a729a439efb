/*
 * Reports a device transfer to another user as the response message on success or errorMsg on
 * failure.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DeviceView;

import app.resources.net.model.base.ApiResponse;

class DeviceTransferUserObserver extends BaseObserver<Object> {

    DeviceTransferUserObserver(DevicePresenter devicePresenter,IBasePresenterImpl measureView) {
        super(measureView);
        this.presenter = devicePresenter;
    }

    /**
     * Fixed at construction; presenter.view must be a DeviceView or the cast throws.
     */
    final DevicePresenter presenter;

    @Override
    protected void onResult(boolean success, ApiResponse<Object> objectApiResponse, String errorMsg) {
        // A true flag alone is not enough; a null response also counts as failure.
        if (success && objectApiResponse != null) {
            ((DeviceView) presenter.view).postDeviceTransferUserSuccess(objectApiResponse.getMessage());
        } else {
            ((DeviceView) presenter.view).postDeviceTransferUserFailed(errorMsg);
        }
    }
}
