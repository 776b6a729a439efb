/*
 * Sends health measurement uploads and queries through HealthApi: blood pressure, blood glucose,
 * oximeter, weight or body fat, measurement lists and single readings, time slots, device data and
 * examination reports. Every method builds the service from the RetrofitClient singleton, composes
 * the call with RxUtils.bindLifecycleFlowable over the commonEvents given to the constructor, and
 * subscribes the caller's MaybeObserver, returning nothing. Some methods decide locally whether to
 * send at all. getMeasureData skips negative device ids, postWeightAndBodyFat needs a positive
 * value, and getPhysicalExaminationReport stops on an encoding error. In those cases observer is
 * never called.
 */
package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.net.model.base.ApiResponse;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.StringUtil;

import io.reactivex.MaybeObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthDataRepository implements ShareApi {


    //记录血压、心率
    public void postSphygmomanometerData(int systolic, int diastolic, int pulse,String deviceId, MaybeObserver<ApiResponse<Object>> observer){
        // Readings go unchecked to uploadBloodPressure in the order systolic, diastolic, pulse,
        // deviceId, and no range check happens here.
        RetrofitClient.getInstance().createService(HealthApi.class).uploadBloodPressure(systolic,diastolic,pulse,deviceId)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }


    //获取电子体检报告
    public void getPhysicalExaminationReport(String typeId,String data, MaybeObserver<ApiResponse<PhysicalExaminationReportBean>> observer){
        // data is URL-encoded as UTF-8 and typeId is sent unchanged; on an encoding error
        // nothing is sent and observer gets no callback.
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).scanProject(typeId,URLEncoder.encode(data,"UTF-8"))
                    .compose(RxUtils.<ApiResponse<PhysicalExaminationReportBean>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //获取测量数据列表
    public void getMeasureDataList(int pageIndex, int pageSize, long deviceId, String userId, MaybeObserver<ApiResponse<List<MeasureDataBean>>> observer){
        // Parameters are collected in a map so that optional ones can be left out: Page, Size and
        // DeviceID are added only when above zero. Example: pageIndex 0, pageSize 20, deviceId 0
        // sends only Size=20 and UserID.
        Map<String,Object> map = new HashMap<>();
        if(pageIndex>0){
            map.put("Page",pageIndex);
        }
        if(pageSize>0){
            map.put("Size",pageSize);
        }
        if(deviceId>0){
            map.put("DeviceID",deviceId);
        }
        // UserID is always present in the map, with userId first passed through
        // StringUtil.nullToEmpty.
        map.put("UserID",StringUtil.nullToEmpty(userId));
        RetrofitClient.getInstance().createService(HealthApi.class).getMeasureDataList(map)
                .compose(RxUtils.<ApiResponse<List<MeasureDataBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 获取测量数据，用户ID和设备ID为空时不传
     */
    public void getMeasureData(String userId,String deviceId, MaybeObserver<ApiResponse<MeasureDataBean>> observer){
        // UserID and DeviceID are each added only when non-empty, so a call with both empty sends
        // an empty map.
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(userId)){
            map.put("UserID",userId);
        }
        if(!TextUtils.isEmpty(deviceId)){
            map.put("DeviceID",deviceId);
            // 设备ID为负数时不请求
            if(Long.parseLong(deviceId) <0){
                // Example: deviceId "-1" returns here, so no request is made and observer is never
                // called, while "12" goes on. A non-numeric deviceId makes Long.parseLong throw
                // NumberFormatException to the caller before any request.
                return;
            }
        }
        RetrofitClient.getInstance().createService(HealthApi.class).getMeasureData(map)
                .compose(RxUtils.<ApiResponse<MeasureDataBean>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    public void postBloodGlucoseMeterData(double bloodSugar, String timeSlot, String deviceId,  MaybeObserver<ApiResponse<Object>> observer){
        // bloodSugar, timeSlot and deviceId are passed to uploadBloodGlucose as given.
        RetrofitClient.getInstance().createService(HealthApi.class).uploadBloodGlucose(bloodSugar,timeSlot,deviceId)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    //血氧、心率数据上传
    public void postOximeterData(double saturation, int heartbeat, MaybeObserver<ApiResponse<Object>> observer){
        // Unlike the blood pressure and glucose uploads, no device id is sent with oximeter
        // readings.
        RetrofitClient.getInstance().createService(HealthApi.class).uploadOximeter(saturation,heartbeat)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    //体重或体脂数据上传
    public void postWeightAndBodyFat(double weight, double bodyFat, MaybeObserver<ApiResponse<Object>> observer){
        // Weight takes precedence: with both values above zero, only the weight is sent. With
        // neither above zero, nothing is sent and observer gets no callback.
        if(weight>0.0){
            RetrofitClient.getInstance().createService(HealthApi.class).uploadWeightAndBodyFat(weight)
                    .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        }else if(bodyFat>0.0){
            // Reached only when weight is not above zero. Example: weight 0.0 and bodyFat 21.5
            // calls uploadBodyFat(21.5).
            RetrofitClient.getInstance().createService(HealthApi.class).uploadBodyFat(bodyFat)
                    .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                    .subscribe(observer);
        }
    }

    //获取设备类型中所有分类列表

    public void getTimeSlotCategoryList(int typeId, MaybeObserver<ApiResponse<List<TimeSlotBean>>> observer){
        // typeId is forwarded unchanged to getTimeSlots.
        RetrofitClient.getInstance().createService(HealthApi.class).getTimeSlots(typeId)
                .compose(RxUtils.<ApiResponse<List<TimeSlotBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    //获取接入的设备数据列表
    public void getDevicesDataList(int pageIndex,int pageSize, MaybeObserver<ApiResponse<List<DevicesData>>> observer){
        // Paging values are sent as given, even zero or negative, unlike getMeasureDataList, which
        // drops non-positive values.
        RetrofitClient.getInstance().createService(HealthApi.class).getDevicesDataDistributeList(pageIndex,pageSize)
                .compose(RxUtils.<ApiResponse<List<DevicesData>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * Declared after the methods but assigned in the constructor before any of them can run.
     */
    private LifecycleProvider<CommonViewEvent> commonEvents;
    public HealthDataRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }
}
