package com.zendebex.health.api.request;

import android.text.TextUtils;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.xmpp.model.UserInfoBean;

import io.reactivex.MaybeObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生服务与工作组相关的网络请求仓库，实现 UploadApi 接口。
 */
public class DoctorServiceRepository implements UploadApi {

    // 用于绑定 RxJava 请求的生命周期
    private LifecycleProvider<CommonViewEvent> eventSubject;

    /**
     * 构造函数
     * @param eventSubject 生命周期提供者
     */
    public DoctorServiceRepository(LifecycleProvider<CommonViewEvent> eventSubject) {
        // All requests of this repository bind to this provider through RxUtils; it is stored once
        // and never replaced.
        this.eventSubject = eventSubject;
    }

    /**
     * 查询工作组
     */
    public void queryWorkGroup(String businessId, String groupId, String cachedId, String duration, String categoryId, MaybeObserver<ApiResponse<WorkGroupBean>> observer){
        // Arguments go positionally to addWorkGroup; they are all Strings, so a swapped order
        // still compiles and only shows up as wrong server data.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addWorkGroup(businessId, groupId, cachedId, duration, categoryId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取医护职称列表
     * @param observer 观察者，返回 DoctorTechBean 列表
     */
    public void getDoctorTechList(MaybeObserver<ApiResponse<List<DoctorTechBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getDoctorTechs()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取当前用户信息
     */
    public void getCurrentUserInfo(MaybeObserver<ApiResponse<UserInfoBean>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getUserInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取医生服务列表
     */
    public void getDoctorServiceList(String occupationId, MaybeObserver<ApiResponse<List<DoctorServiceBean>>> observer){
        // occupationId is forwarded as is; null or empty values are not checked here and reach the
        // endpoint unchanged.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getDoctorServices(occupationId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 删除服务
     * @param serviceId 服务ID
     */
    public void deleteServiceItem(String serviceId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .acceptOrder(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 清空服务记录
     * @param serviceId 服务ID
     */
    public void clearServiceRecord(String serviceId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .applyLikeOrder(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 确认服务
     */
    public void confirmService(String contractUrl, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .companyServiceConfirm(contractUrl)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 提交服务
     * @param serviceId 服务ID
     */
    public void submitService(String serviceId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .deleteOrder(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 取消服务单
     * @param serviceId 服务ID
     */
    public void cancelServiceOrder(String serviceId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addDoctorFocus(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 完成服务单
     */
    public void finishServiceOrder(String status, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .removeDoctorFocus(status)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取付费方式列表（使用单独的服务地址）
     */
    public void getServiceMapList(String serviceId, MaybeObserver<ApiResponse<List<Map<String, Object>>>> observer){
        // This call builds its own client from a fixed base URL instead of using the shared
        // instance, so only this request goes to that host.
        RetrofitClient.createWithBaseUrl(System.getProperty("health.api.url", "https://api.health-service.example/"))
                .createService(HealthApi.class)
                .getMedicalPaywayList(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务详情列表
     */
    public void getServiceDetailList(String serviceId, MaybeObserver<ApiResponse<List<ServiceDetailBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMyServiceDetailList(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务说明
     */
    public void getServiceSummary(String serviceId, MaybeObserver<ApiResponse<String>> observer){
        // The response body is read as a plain String, not a bean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceInstruction(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
    /**
     * 获取服务状态
     */
    public void getServiceStatus(String servicePayState, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .acceptWorkGroupInvite(servicePayState)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取工作组历史记录
     */
    public void getWorkGroupHistory(String groupId, MaybeObserver<ApiResponse<List<WorkGroupHistory>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWorkGroupChatHistory(groupId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 添加工作组成员
     */
    public void addWorkGroupMember(String groupId, String categoryId, String pairId, String cachedId, String serviceAmount, String expiryDate, MaybeObserver<ApiResponse<Object>> observer){
        // Six Strings are passed in the exact order this method received them; the endpoint's
        // parameter order must match it.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .updateWorkGroup(groupId, categoryId, pairId, cachedId, serviceAmount, expiryDate)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 更新工作组成员的昵称与分类
     * @param groupId 工作组ID（GroupID）
     * @param pairId 用户ID（UserID）
     * @param categoryId 昵称（Nick），为空时不提交
     * @param cachedId 分类ID（CategoryID），为空时不提交
     */
    public void updateWorkGroupNick(String groupId, String pairId, String categoryId, String cachedId, MaybeObserver<ApiResponse<Object>> observer){
        // GroupID and UserID are always put, even when null; HashMap accepts null values, so no
        // check happens before the request.
        Map<String, Object> params = new HashMap<>();
        params.put("GroupID", groupId);
        params.put("UserID", pairId);
        // Nick and CategoryID are sent only when non-empty, so this method cannot set either field
        // to an empty value.
        if(!TextUtils.isEmpty(categoryId)){
            params.put("Nick", categoryId);
        }
        if(!TextUtils.isEmpty(cachedId)){
            params.put("CategoryID", cachedId);
        }

        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .applyWorkGroup(params)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 查询工作组列表（最后一个字符串参数不参与请求）
     */
    public void searchWorkGroups(String GroupType, String duration, String status, String keyword, MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWorkGroups(GroupType, duration, status)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 绑定医生
     */
    public void bindDoctor(String groupId, String cachedId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .removeWorkGroupEmployee(groupId, cachedId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务详情
     */
    public void getServiceDetail(String orderId, String cachedId, String pairId, MaybeObserver<ApiResponse<ServiceDetailBean>> observer){
        // orderId, cachedId and pairId are passed positionally in this order; the result is read
        // as a single ServiceDetailBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addOrder(orderId, cachedId, pairId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 提交服务回复
     */
    public void submitServiceReply(String servicePayState, String cachedId, String duration, String fastName, MaybeObserver<ApiResponse<Object>> observer){
        // All four arguments are Strings, so reordering them compiles silently; keep them aligned
        // with addBusinessService.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addBusinessService(servicePayState, cachedId, duration, fastName)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务回复列表
     */
    public void getServiceReplies(String serviceId, MaybeObserver<ApiResponse<List<ServiceReplyBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceReplies(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务列表（字符串参数不参与请求）
     */
    public void getServiceList(String query, MaybeObserver<ApiResponse<List<ServiceListBean>>> observer){
        // query is not forwarded, so every call requests the same list regardless of its value.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceList()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 根据医生ID获取医生信息
     */
    public void getDoctorInfo(String doctorId, MaybeObserver<ApiResponse<DoctorBean>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getDoctorDetail(doctorId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
    /**
     * 发送服务消息，最后一个参数按 UTF-8 编码后提交
     */
    public void sendServiceMessage(String uploadType, String fileData, String extension, MaybeObserver<ApiResponse<Object>> observer) {
        // Only extension is URL-encoded; uploadType and fileData are sent as given. UTF-8 is a
        // charset every Java platform must support, so the catch branch is not expected to run.
        try {
            RetrofitClient.getInstance()
                    .createService(HealthApi.class)
                    .commonUpload(uploadType, fileData, URLEncoder.encode(extension, "UTF-8"))
                    .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // If encoding did fail, nothing is subscribed and the observer receives no callback;
            // the error is only printed.
            e.printStackTrace();
        }
    }


    /**
     * 查询我的工作组列表
     */
    public void getMyWorkGroups(MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer){

        // No user or group id is passed, so nothing here selects which groups come back.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMyDoctorGroups()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 按医生查询服务详情列表
     */
    public void getServiceDetailsByDoctor(String doctorId, String cachedId, String serviceName, MaybeObserver<ApiResponse<List<ServiceDetailBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceDetails(doctorId, cachedId, serviceName)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
    /**
     * 添加服务记录
     */
    public void addServiceRecord(String imageUrl, int servicePayState, String cachedId, MaybeObserver<ApiResponse<Object>> observer){
        // servicePayState is an int here but a String in other methods of this class; it goes
        // second to likeOrder.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .likeOrder(imageUrl, servicePayState, cachedId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 更新服务状态
     * @param serviceId 服务ID
     */
    public void setServiceStatus(String serviceId, int status, MaybeObserver<ApiResponse<Object>> observer){
        // status is sent as an int alongside serviceId; no range check is made here.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .updateOrderPayState(serviceId, status)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
}
