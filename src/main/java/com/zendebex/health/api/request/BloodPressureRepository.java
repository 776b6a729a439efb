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
        // Every request below is bound to this provider through RxUtils, so all calls on one
        // instance share the same lifecycle.
        this.eventSubject = eventSubject;
    }

    /**
     * 获取血压数据
     * @param userId 设备 ID（DeviceID）
     * @param interval 类型（Type）
     * @param type 好友用户 ID（FriendUserID），可为空
     */
    public void getBloodPressures(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // The key names are what the server receives, so renaming one changes the request.
        // DeviceID and Type are always sent.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        // Both null and an empty string leave FriendUserID out entirely, so the server gets no
        // such key rather than an empty value.
        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        // The lifecycle transform from RxUtils comes before the observer in the chain; every
        // method here keeps that same shape.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBloodGlucoseCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取最新血压
     */
    public void getLatestBloodPressure(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // Same parameter rules as getBloodPressures: DeviceID and Type always, FriendUserID only
        // when non-empty. Only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBodyFatCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血压统计
     */
    public void getBloodPressureCount(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        // Same parameters as above, but the observer expects BloodPressureCountBean, so the
        // endpoint must return that shape.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getBloodGlucoseDayCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 查询血压
     */
    public void queryBloodPressure(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // A negative userId returns silently: no request is made and the observer is never called,
        // so a caller waiting on it gets no result. Zero still passes.
        if(userId < 0){
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMeasureCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血压统计数据
     */
    public void getBloodPressureCounts(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        // Builds the same map as getBloodPressureCount; only the endpoint called differs.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .measureCountDay(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 按年份查询月度血压统计
     */
    public void getMonthlyBloodPressureStatistics(long userId, int interval, String type, MaybeObserver<ApiResponse<List<DateMonthStatisticBean>>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        // Here the int is sent under the key Year, not Type, so callers pass a year number rather
        // than an interval code.
        params.put("Year", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMeasureCountMonth(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血压汇总数据
     */
    public void getBloodPressureSummary(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        // The response is read as BloodPressureBean; parameters follow the same DeviceID, Type and
        // optional FriendUserID rule.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getOximeterCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血压汇总统计
     */
    public void getBloodPressureCountSummary(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getOximeterDayCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }


    /**
     * 获取血压趋势数据
     */
    public void getBloodPressureTrend(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getTemperatureCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取血压趋势统计
     */
    public void getBloodPressureCountTrend(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureCountBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getTemperatureDayCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 查询血压范围
     */
    public void getBloodPressureRange(long userId, int interval, String type, MaybeObserver<ApiResponse<BloodPressureBean>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);
        params.put("Type", interval);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWeightCount(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 年度血压
     */
    public void getYearlyBloodPressureStatistics(long userId, String type, MaybeObserver<ApiResponse<List<DateYearBean>>> observer){
        // This call sends no Type or Year, only DeviceID plus the optional FriendUserID, and
        // expects a list of DateYearBean.
        Map<String, Object> params = new HashMap<>();
        params.put("DeviceID", userId);

        if(!TextUtils.isEmpty(type)){
            params.put("FriendUserID", StringUtil.nullToEmpty(type));
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMeasureCountYears(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
}
