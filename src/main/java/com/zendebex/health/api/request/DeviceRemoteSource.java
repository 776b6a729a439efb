/*
 * Routes device listing, binding, unbinding, user search and user-instruction calls to HealthApi
 * through the DeviceApi methods. Each method gets the HealthApi service from the RetrofitClient
 * singleton and calls one endpoint with its arguments unchanged. It then composes the stream with
 * a transformer built from the shared eventBus and subscribes the caller's MaybeObserver. No state
 * besides eventBus is kept, so the calls are independent of each other.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.network.RetrofitClient;

import java.util.List;

import io.reactivex.MaybeObserver;
import app.resources.net.model.base.ApiResponse;

public class DeviceRemoteSource implements DeviceApi{

    /**
     * Set once in the constructor and used by every request to build its lifecycle transformer.
     */
    private LifecycleProvider<CommonViewEvent> eventBus;

    public DeviceRemoteSource(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void getDeviceInfoList(MaybeObserver<ApiResponse<List<DeviceInfoBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getDeviceList()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 获取用户设备列表
     */
    @Override
    public void getUserDeviceList(MaybeObserver<ApiResponse<List<UserDeviceInfoBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getUserDevices()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void checkDevice(String deviceId, MaybeObserver<ApiResponse<Object>> observer) {
        // deviceId goes to acceptDeviceBind as a String, while submitDevice below takes a long for
        // addDeviceBind, so callers must pass the type each endpoint uses.
        RetrofitClient.getInstance().createService(HealthApi.class).acceptDeviceBind(deviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void submitDevice(long deviceId, MaybeObserver<ApiResponse<Object>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).addDeviceBind(deviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void scanBindCode(String code, MaybeObserver<ApiResponse<DeviceBindScanBean>> observer) {
        // The scanned code text is sent as-is, and the parsed DeviceBindScanBean arrives through
        // the observer.
        RetrofitClient.getInstance().createService(HealthApi.class).bindDeviceByText(code)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void deleteDevice(String deviceId, MaybeObserver<ApiResponse<Object>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).unbindDevice(deviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void searchDeviceUsers(String sn, String searchKey, MaybeObserver<ApiResponse<List<DeviceUserBean>>> observer) {
        // sn and searchKey are passed unchanged, so an empty searchKey is sent as empty rather
        // than omitted.
        RetrofitClient.getInstance().createService(HealthApi.class).getDeviceUsers(sn, searchKey)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void bindDeviceUser(String deviceId, long deviceUserId, MaybeObserver<ApiResponse<Object>> observer) {
        // Forwards the String deviceId and long deviceUserId, in that order, to the
        // unbindDeviceUser endpoint.
        RetrofitClient.getInstance().createService(HealthApi.class).unbindDeviceUser(deviceId, deviceUserId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);

    }

    @Override
    public void sendDeviceUserInstruct(String deviceId, long deviceUserId, int instructType, MaybeObserver<ApiResponse<Object>> observer) {
        // instructType is passed as the third argument of transferDeviceUser, after deviceId and
        // deviceUserId.
        RetrofitClient.getInstance().createService(HealthApi.class).transferDeviceUser(deviceId, deviceUserId, instructType)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }
}
