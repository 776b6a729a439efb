/*
 * Wraps the doctor-service, work-group and order endpoints of HealthApi, with each method
 * forwarding its arguments to one endpoint and delivering the response to the caller's
 * MaybeObserver. Every call builds a HealthApi service, applies the transformer RxUtils makes from
 * the shared eventSubject, and subscribes; nothing is returned or cached. All calls but one go
 * through RetrofitClient.getInstance(), while getMedicalPaywayList uses
 * RetrofitClient.createWithBaseUrl. Only applyWorkGroup assembles a parameter map, leaving out
 * empty optional fields, and only commonUpload transforms an argument before sending it.
 */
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
        // Assigned only here. Every request method reads this provider when it binds its call.
        this.eventSubject = eventSubject;
    }

    /**
     * 添加工作组
     */
    public void addWorkGroup(String groupName, String groupIntro, String categoryId, String companyName, String doctorIntro, MaybeObserver<ApiResponse<WorkGroupBean>> observer){
        // Arguments are passed positionally, so their order must match HealthApi.addWorkGroup:
        // name, intro, category, company, then doctor intro. Swapping two strings would still
        // compile but would send the wrong fields.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addWorkGroup(groupName, groupIntro, categoryId, companyName, doctorIntro)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取医护职称列表
     * @param observer 观察者，返回 DoctorTechBean 列表
     */
    public void getDoctorTechList(MaybeObserver<ApiResponse<List<DoctorTechBean>>> observer){
        // Takes no arguments, and the DoctorTechBean list comes straight from getDoctorTechs.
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
        // No parameters are sent, and the result is read as a single UserInfoBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getUserInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取医生服务列表
     */
    public void getDoctorServiceList(String workGroupId, MaybeObserver<ApiResponse<List<DoctorServiceBean>>> observer){
        // workGroupId is forwarded as is; null or empty values are not checked here and reach the
        // endpoint unchanged.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getDoctorServices(workGroupId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 接单
     * @param orderId 订单ID
     */
    public void acceptOrder(String orderId, MaybeObserver<ApiResponse<Object>> observer){
        // The response is typed ApiResponse<Object>, so callers get the response wrapper but no
        // typed payload.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .acceptOrder(orderId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 完成订单并请用户评价
     * @param orderId 订单ID
     */
    public void applyLikeOrder(String orderId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .applyLikeOrder(orderId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 确认服务
     */
    public void confirmService(String objectId, MaybeObserver<ApiResponse<Object>> observer){
        // The id goes to HealthApi.companyServiceConfirm, whose name differs from this method's,
        // so look under that name when tracing the call.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .companyServiceConfirm(objectId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 删除订单
     * @param orderId 订单ID
     */
    public void deleteOrder(String orderId, MaybeObserver<ApiResponse<Object>> observer){
        // Like acceptOrder, only the id is sent, and the result carries no typed payload.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .deleteOrder(orderId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 关注医生
     * @param doctorId 医生ID
     */
    public void addDoctorFocus(String doctorId, MaybeObserver<ApiResponse<Object>> observer){
        // Follow and unfollow both take a doctorId and differ only in the endpoint called. Neither
        // checks the id before sending it.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addDoctorFocus(doctorId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 取消关注医生
     */
    public void removeDoctorFocus(String doctorId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .removeDoctorFocus(doctorId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取付费方式列表（使用单独的服务地址）
     */
    public void getMedicalPaywayList(String orderId, MaybeObserver<ApiResponse<List<Map<String, Object>>>> observer){
        // The base URL is read from the system property health.api.url on each call, with a
        // built-in default when it is unset. The payload is a loosely typed list of maps, so
        // fields must be read by key.
        RetrofitClient.createWithBaseUrl(System.getProperty("health.api.url", "https://api.health-service.example/"))
                .createService(HealthApi.class)
                .getMedicalPaywayList(orderId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取我的服务订单列表
     */
    public void getMyServiceDetailList(String typeId, MaybeObserver<ApiResponse<List<ServiceDetailBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMyServiceDetailList(typeId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务说明
     */
    public void getServiceSummary(String serviceId, MaybeObserver<ApiResponse<String>> observer){
        // The service summary arrives as a plain String payload, not a bean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceInstruction(serviceId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
    /**
     * 接受工作组邀请
     */
    public void acceptWorkGroupInvite(String messageId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .acceptWorkGroupInvite(messageId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取工作组历史记录
     */
    public void getWorkGroupHistory(String orderId, MaybeObserver<ApiResponse<List<WorkGroupHistory>>> observer){
        // The id is forwarded unchanged, and the result is a list of WorkGroupHistory.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWorkGroupChatHistory(orderId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 更新工作组
     */
    public void updateWorkGroup(String groupId, String groupName, String groupIntro, String categoryId, String companyName, String doctorIntro, MaybeObserver<ApiResponse<Object>> observer){
        // Same positional order as addWorkGroup, with groupId first. The response carries no typed
        // payload.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .updateWorkGroup(groupId, groupName, groupIntro, categoryId, companyName, doctorIntro)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 邀请用户加入工作组，可带昵称与分类
     * @param groupId 工作组ID（GroupID）
     * @param userId 用户ID（UserID）
     * @param nick 昵称（Nick），为空时不提交
     * @param categoryId 分类ID（CategoryID），为空时不提交
     */
    public void applyWorkGroup(String groupId, String userId, String nick, String categoryId, MaybeObserver<ApiResponse<Object>> observer){
        // GroupID and UserID are always put, even when null, since HashMap accepts null values.
        // Only Nick and CategoryID are conditional.
        Map<String, Object> params = new HashMap<>();
        params.put("GroupID", groupId);
        params.put("UserID", userId);
        // A null or empty nick leaves the Nick key out instead of sending an empty value. For
        // example, nick "" with categoryId "3" gives {GroupID, UserID, CategoryID=3}.
        if(!TextUtils.isEmpty(nick)){
            params.put("Nick", nick);
        }
        if(!TextUtils.isEmpty(categoryId)){
            params.put("CategoryID", categoryId);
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
    public void searchWorkGroups(String groupId, String groupName, String userId, String unused, MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer){
        // The first three strings reach getWorkGroups in the order groupId, groupName, userId.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getWorkGroups(groupId, groupName, userId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 移除工作组成员
     */
    public void removeWorkGroupEmployee(String groupId, String userId, MaybeObserver<ApiResponse<Object>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .removeWorkGroupEmployee(groupId, userId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 下单
     */
    public void addOrder(String saleId, String content, String groupId, MaybeObserver<ApiResponse<ServiceDetailBean>> observer){
        // saleId, content and groupId are passed positionally in this order; the result is read
        // as a single ServiceDetailBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addOrder(saleId, content, groupId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 工作室添加服务
     */
    public void addBusinessService(String serviceId, String workGroupId, String fee, String memo, MaybeObserver<ApiResponse<Object>> observer){
        // fee is a String and is forwarded unparsed, so any number formatting is left to the
        // caller.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .addBusinessService(serviceId, workGroupId, fee, memo)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务回复列表
     */
    public void getServiceReplies(String groupId, MaybeObserver<ApiResponse<List<ServiceReplyBean>>> observer){
        // The group id is the only argument, and the replies come back as a list of
        // ServiceReplyBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceReplies(groupId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 获取服务列表（字符串参数不参与请求）
     */
    public void getServiceList(String query, MaybeObserver<ApiResponse<List<ServiceListBean>>> observer){
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceList()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 按手机号或姓名（Name）获取医生信息
     */
    public void getDoctorInfo(String name, MaybeObserver<ApiResponse<DoctorBean>> observer){
        // The name string goes to getDoctorDetail unchanged, and a single DoctorBean comes back.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getDoctorDetail(name)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
    /**
     * 通用上传，最后一个参数（文件数据）按 UTF-8 编码后提交
     */
    public void commonUpload(String type, String title, String data, MaybeObserver<ApiResponse<Object>> observer) {
        // Only data is URL-encoded; type and title are sent as given. UTF-8 is a
        // charset every Java platform must support, so the catch branch is not expected to run.
        try {
            // URLEncoder.encode with UTF-8 turns a space into + and & into %26, so "a b&c" is sent
            // as "a+b%26c". A null data makes encode throw NullPointerException, which this catch
            // does not handle.
            RetrofitClient.getInstance()
                    .createService(HealthApi.class)
                    .commonUpload(type, title, URLEncoder.encode(data, "UTF-8"))
                    .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // On this path the observer is never subscribed, so it gets no callback at all.
            e.printStackTrace();
        }
    }


    /**
     * 查询我的工作组列表
     */
    public void getMyWorkGroups(MaybeObserver<ApiResponse<List<WorkGroupBean>>> observer){

        // Takes no filter, unlike searchWorkGroups, but returns the same list of WorkGroupBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getMyDoctorGroups()
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 查询一项服务的订单详情列表
     */
    public void getServiceDetails(String saleId, String userId, String groupId, MaybeObserver<ApiResponse<List<ServiceDetailBean>>> observer){
        // The three strings go positionally as saleId, userId, groupId. The result is a list,
        // whereas addOrder returns one ServiceDetailBean.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .getServiceDetails(saleId, userId, groupId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
    /**
     * 评价订单
     */
    public void likeOrder(String orderId, int state, String messageId, MaybeObserver<ApiResponse<Object>> observer){
        // state is an int; it goes second to likeOrder.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .likeOrder(orderId, state, messageId)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }

    /**
     * 更新订单支付状态
     * @param orderId 订单ID
     */
    public void updateOrderPayState(String orderId, int payState, MaybeObserver<ApiResponse<Object>> observer){
        // payState is sent as an int alongside orderId; no range check is made here.
        RetrofitClient.getInstance()
                .createService(HealthApi.class)
                .updateOrderPayState(orderId, payState)
                .compose(RxUtils.bindLifecycleFlowable(eventSubject))
                .subscribe(observer);
    }
}
