package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.mvp.net.base.ApiResponse;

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

import io.reactivex.n;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Health measurement requests; each one binds to commonEvents, which the constructor sets before
 * any call.
 */
public class HealthDataRepository implements ShareApi {


    //记录血压、心率
    public void postHealthRecord(int systolic, int diastolic, int pulse,String userId, n<ApiResponse<Object>> observer){
        // Values go to the server exactly as given; no range check is done here.
        RetrofitClient.getInstance().createService(HealthApi.class).postHealthRecord(systolic,diastolic,pulse,userId)
                .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }


    //获取电子体检报告
    public void getPhysicalExaminationReport(String reportNo,String userId, n<ApiResponse<PhysicalExaminationReportBean>> observer){
        // userId is URL-encoded as UTF-8 and reportNo is sent unchanged; on an encoding error
        // nothing is sent and observer gets no callback.
        try {
            RetrofitClient.getInstance().createService(HealthApi.class).getPhysicalExaminationReport(reportNo,URLEncoder.encode(userId,"UTF-8"))
                    .a(RxUtils.<ApiResponse<PhysicalExaminationReportBean>>bindLifecycleFlowable(commonEvents))
                    .a(observer);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //获取测量数据列表
    public void getMeasureDataList(int pageIndex, int categoryId, long deviceType, String userId, n<ApiResponse<List<MeasureDataBean>>> observer){
        // Only positive values are added, so zero or negative arguments leave that key out of the
        // query entirely.
        Map<String,Object> map = new HashMap<>();
        if(pageIndex>0){
            map.put("Page",pageIndex);
        }
        if(categoryId>0){
            map.put("Size",categoryId);
        }
        if(deviceType>0){
            map.put("DeviceID",deviceType);
        }
        // UserID is always present, and a null userId passes through StringUtil.nullToEmpty.
        map.put("UserID",StringUtil.nullToEmpty(userId));
        RetrofitClient.getInstance().createService(HealthApi.class).getMeasureDataList(map)
                .a(RxUtils.<ApiResponse<List<MeasureDataBean>>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }

    /**
     * 获取测量数据，用户ID和设备ID为空时不传
     */
    public void getMeasureData(String userId,String deviceId, n<ApiResponse<MeasureDataBean>> observer){
        // Empty ids are left out of the map and not sent as blank values.
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(userId)){
            map.put("UserID",userId);
        }
        // deviceId must parse as a long, or Long.parseLong throws NumberFormatException to the
        // caller.
        if(!TextUtils.isEmpty(deviceId)){
            map.put("DeviceID",deviceId);
            // 设备ID为负数时不请求
            if(Long.parseLong(deviceId) <0){
                // A negative device id ends the call with no request, so observer never receives a
                // callback.
                return;
            }
        }
        // With both ids empty the request still goes out, using an empty map.
        RetrofitClient.getInstance().createService(HealthApi.class).getMeasureData(map)
                .a(RxUtils.<ApiResponse<MeasureDataBean>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }

    public void postSphygmomanometerData(double temperature, String measureTime, String userId,  n<ApiResponse<Object>> observer){
        RetrofitClient.getInstance().createService(HealthApi.class).postSphygmomanometerData(temperature,measureTime,userId)
                .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }

    //体重+体脂数据上传
    public void postWeightAndBodyFat(double weight, int bodyFat, n<ApiResponse<Object>> observer){
        RetrofitClient.getInstance().createService(HealthApi.class).postWeightAndBodyFat(weight,bodyFat)
                .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }

    //血糖或血氧数据上传
    public void postOximeterData(double bloodGlucose, double bloodOxygen, n<ApiResponse<Object>> observer){
        // Glucose takes precedence: with both values above zero, only glucose is sent. With
        // neither above zero, nothing is sent and observer gets no callback.
        if(bloodGlucose>0.0){
            RetrofitClient.getInstance().createService(HealthApi.class).postBloodGlucose(bloodGlucose)
                    .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                    .a(observer);
        }else if(bloodOxygen>0.0){
            RetrofitClient.getInstance().createService(HealthApi.class).postBloodOxygen(bloodOxygen)
                    .a(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                    .a(observer);
        }
    }

    //获取设备类型中所有分类列表

    public void getTimeSlotCategoryList(int typeId, n<ApiResponse<List<TimeSlotBean>>> observer){
        // typeId is passed through unchanged.
        RetrofitClient.getInstance().createService(HealthApi.class).getTimeSlotCategoryList(typeId)
                .a(RxUtils.<ApiResponse<List<TimeSlotBean>>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }

    //获取接入的设备数据列表
    public void getDevicesDataList(int pageIndex,int pageSize, n<ApiResponse<List<DevicesData>>> observer){
        // Paging values go to the server as given; no range check here.
        RetrofitClient.getInstance().createService(HealthApi.class).getDevicesDataList(pageIndex,pageSize)
                .a(RxUtils.<ApiResponse<List<DevicesData>>>bindLifecycleFlowable(commonEvents))
                .a(observer);
    }

    /**
     * Set once by the constructor and used by every request above to bind it to the caller's
     * lifecycle.
     */
    private LifecycleProvider<CommonViewEvent> commonEvents;
    public HealthDataRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }
}
