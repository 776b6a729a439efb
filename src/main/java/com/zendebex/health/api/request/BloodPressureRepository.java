/*
 * Builds request parameters for health measurement statistics and sends each request to its own
 * HealthApi endpoint through the RetrofitClient singleton. Each request follows one path: put
 * DeviceID, plus Type or Year where the method takes one, into a fresh map; add FriendUserID only
 * when one is given; create the HealthApi service; apply the transformer RxUtils builds from the
 * shared eventSubject; and subscribe the caller's MaybeObserver. Results reach callers only
 * through that observer, and no method returns a value or keeps state between calls. Total counts
 * read a BloodPressureBean, daily counts read a BloodPressureCountBean, and the month and year
 * queries read lists.
 */
package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.mvp.model.bean.DateYearBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.StringUtil;

import io.reactivex.MaybeObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 血压数据仓库：负责血压相关的网络请求，实现 AccountApi 接口。
 */
public class BloodPressureRepository implements AccountApi {

    // 用于绑定请求的生命周期
    private LifecycleProvider<CommonViewEvent> eventSubject;

    /**
     * 构造函数
     * @param eventSubject 生命周期提供者
     */
    public BloodPressureRepository(LifecycleProvider<CommonViewEvent> eventSubject) {
        // Assigned only here. Every request method reads this same provider when it binds its
        // call.
        this.eventSubject = eventSubject;
    }

    /**
     * 获取血糖仪统计（api/User/BloodGlucoseMeterCount）
     * @param deviceId 设备 ID（DeviceID）
     * @param type 类型（Type）
     * @param friendUserId 好友用户 ID（FriendUserID），可为空
     */
    public void getBloodGlucoseMeterCount(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // A new map per call keeps requests independent. deviceId and type are boxed to Long and
        // Integer, so deviceId 12 with type 1 gives {DeviceID=12, Type=1}.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves
        // FriendUserID out of the map. A friendUserId of "u7" adds FriendUserID=u7 as a third
        // entry.
        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // A HealthApi service is created on every call, and nothing is sent until subscribe. The
        // transformer from eventSubject is applied first, so the observer receives the bound
        // stream.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBloodGlucoseCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取体脂统计（api/User/BodyFatCount）
     */
    public void getBodyFatCount(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // Same parameter rules as getBloodGlucoseMeterCount: DeviceID and Type always, FriendUserID only
        // when non-empty. Only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBodyFatCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血糖仪按天统计（api/User/BloodGlucoseMeterCountDay）
     */
    public void getBloodGlucoseMeterCountDay(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        Map<String, Object> params = new HashMap<>();
        // DeviceID is put before the friend check, so it is sent for every deviceId value, zero
        // included.
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // The map matches the total-count call, but this endpoint's result is a
        // BloodPressureCountBean, so an observer written for the total variant cannot be reused
        // here.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBloodGlucoseDayCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取测量统计（api/User/MeasureCount）
     */
    public void getMeasureCount(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // A negative deviceId returns silently: no request is made and the observer is never called,
        // so a caller waiting on it gets no result. Zero still passes.
        if(deviceId < 0){
            return;
        }

        // Past the guard, the steps match getBloodGlucoseMeterCount. deviceId 0, type 2 and a null
        // friend send {DeviceID=0, Type=2}.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMeasureCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取测量按天统计（api/User/MeasureCountDay）
     */
    public void getMeasureCountDay(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        // Builds the same map as getBloodGlucoseMeterCountDay; only the endpoint called differs.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // The observer type here is the same daily BloodPressureCountBean as in the other daily
        // methods.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .measureCountDay(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 按年份查询月度测量统计（api/User/MeasureCountMonth）
     */
    public void getMeasureCountMonth(long deviceId, int year, String friendUserId, MaybeObserver<ApiResponse<List<DateMonthStatisticBean>>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        // Here the int is sent under the key Year, not Type, so callers pass a year number rather
        // than a type code.
        params.put("Year", year);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // The response is a list of DateMonthStatisticBean rather than a single bean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMeasureCountMonth(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血氧仪统计（api/User/OximeterCount）
     */
    public void getOximeterCount(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // Oximeter totals share BloodPressureBean as their result type with the glucose, body-fat,
        // measure, temperature and weight totals.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getOximeterCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血氧仪按天统计（api/User/OximeterCountDay）
     */
    public void getOximeterCountDay(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // Like every daily method in this class, the oximeter daily count reads a
        // BloodPressureCountBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getOximeterDayCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }


    /**
     * 获取体温统计（api/User/TemperatureCount）
     */
    public void getTemperatureCount(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getTemperatureCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取体温按天统计（api/User/TemperatureCountDay）
     */
    public void getTemperatureCountDay(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // Type is forwarded without a range check, so any int the caller passes reaches the
        // server.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getTemperatureDayCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取体重统计（api/User/WeightCount）
     */
    public void getWeightCount(long deviceId, int type, String friendUserId, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        Map<String, Object> params = new HashMap<>();
        // Weight totals build the same two-key base map, and the friend check may add a third key.
        params.put("DeviceID", deviceId);
        params.put("Type", type);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWeightCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 有测量统计的年份列表（api/User/MeasureCountYears）
     */
    public void getMeasureCountYears(long deviceId, String friendUserId, MaybeObserver<ApiResponse<List<DateYearBean>>> observer){
        // This map has no Type or Year key, so deviceId 5 with no friend sends just {DeviceID=5}.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", deviceId);

        if(!TextUtils.isEmpty(friendUserId)){
            params.put("FriendUserID", StringUtil.nullToEmpty(friendUserId));
        }

        // Unlike getMeasureCount, a negative deviceId is not rejected here, and the result is a
        // list of DateYearBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMeasureCountYears(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
}
