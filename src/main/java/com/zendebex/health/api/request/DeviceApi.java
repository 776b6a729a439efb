/*
 * Callback contract for device requests: listing devices, checking and submitting them, binding by
 * scan code, deleting, and searching, binding and instructing device users. Each void method
 * reports through the trailing MaybeObserver, with an ApiResponse around the typed payload.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import io.reactivex.MaybeObserver;
import java.util.List;

/**
 * The requests DeviceRemoteSource makes; each hands its result to the given observer.
 */
public interface DeviceApi {

    void getDeviceInfoList(MaybeObserver<ApiResponse<List<DeviceInfoBean>>> observer);

    void getUserDeviceList(MaybeObserver<ApiResponse<List<UserDeviceInfoBean>>> observer);

    void checkDevice(String deviceId, MaybeObserver<ApiResponse<Object>> observer);

    /**
     * Takes the device id as a long, while checkDevice and deleteDevice take it as a String, so
     * callers must convert.
     */
    void submitDevice(long deviceId, MaybeObserver<ApiResponse<Object>> observer);

    void scanBindCode(String code, MaybeObserver<ApiResponse<DeviceBindScanBean>> observer);

    void deleteDevice(String deviceId, MaybeObserver<ApiResponse<Object>> observer);

    void searchDeviceUsers(String sn, String searchKey, MaybeObserver<ApiResponse<List<DeviceUserBean>>> observer);

    /**
     * deviceUserId is a long here, matching sendDeviceUserInstruct below, while the device id
     * stays a String.
     */
    void bindDeviceUser(String deviceId, long deviceUserId, MaybeObserver<ApiResponse<Object>> observer);

    void sendDeviceUserInstruct(String deviceId, long deviceUserId, int instructType, MaybeObserver<ApiResponse<Object>> observer);
}
