/*
 * Forwards company, employee, location, instruction and fence requests to HealthApi endpoints
 * through the ReportHistoryApi methods. Each method gets a HealthApi service from the
 * RetrofitClient singleton and calls one endpoint. Its arguments are passed directly, gathered
 * into a string-keyed map, or encoded first. The resulting stream is composed with
 * RxUtils.bindLifecycleFlowable(eventBus) and subscribed with the caller's MaybeObserver, so
 * results arrive through that observer rather than a return value. The only state is eventBus, so
 * calls can be made in any order, and each map is built fresh per call.
 */
package com.zendebex.health.api.request;

import android.text.TextUtils;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.Base64Encoder;
import com.zendebex.health.util.StringUtil;
import com.zendebex.xmpp.model.UserInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.MaybeObserver;
import app.resources.net.model.base.ApiResponse;

public class CompanyRemoteSource implements ReportHistoryApi{

    /**
     * Set once in the constructor and shared by every request, so all requests from one instance
     * are composed with a transformer built from the same provider.
     */
    private LifecycleProvider<CommonViewEvent> eventBus;

    /**
     * No null check is made here; the provider is first used when a request is built.
     */
    public CompanyRemoteSource(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void submitTypeRange(int type, String ss, String se, MaybeObserver<ApiResponse<Object>> observer) {
        // type, ss and se are forwarded unchanged and in this order to editCompanyInfo; no range
        // validation happens here.
        RetrofitClient.getInstance().createService(HealthApi.class).editCompanyInfo(type, ss, se)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 获取公司信息
     */
    @Override
    public void getCompanyInfo(MaybeObserver<ApiResponse<CompanyInfoBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getCompanyInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 获取公司组织列表
     */
    @Override
    public void getCompanyOrgList(MaybeObserver<ApiResponse<List<CompanyOrgBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getCompanyOrgList()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getDeviceInstructList(MaybeObserver<ApiResponse<List<DeviceInstructBean>>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getDeviceInstructs()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getMonentEmployees(String userId, MaybeObserver<ApiResponse<List<MonentEmployeeBean>>> observer) {
        Map<String, Object> map = new HashMap<>();
        // UserID is always sent, because TextUtils.isEmpty is true for both null and "": a null
        // userId gives {UserID=""}, while "42" gives {UserID="42"}.
        map.put("UserID", TextUtils.isEmpty(userId) ? "" : userId);
        RetrofitClient.getInstance().createService(HealthApi.class).getLocationHistory(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getEmployee(String id, MaybeObserver<ApiResponse<EmployeeBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).findCompanyMember(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void fetchById(String id, MaybeObserver<ApiResponse<Object>> observer) {
        // The id goes as-is to the removeSubAccount endpoint, and the body is typed Object, so
        // callers only get the generic ApiResponse.
        RetrofitClient.getInstance().createService(HealthApi.class).removeSubAccount(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 搜索公司人员
     */
    @Override
    public void findCompanyUser(String keyword, MaybeObserver<ApiResponse<CompanyUserFindBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).findCompanyUser(keyword)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getMonentEmployee(String userId, MaybeObserver<ApiResponse<MonentEmployeeBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getMonentEmployee(userId)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void updateById(String id, MaybeObserver<ApiResponse<Object>> observer) {
        // Forwards id to the removeEmployee endpoint without checking it.
        RetrofitClient.getInstance().createService(HealthApi.class).removeEmployee(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 获取位置
     */
    @Override
    public void getInstructLocationLogs(String userId, MaybeObserver<ApiResponse<List<InstructLocationLog>>> observer) {
        Map<String, Object> map = new HashMap<>();
        // Same rule as getMonentEmployees: the UserID key is always present and holds "" when
        // userId is null or empty.
        map.put("UserID", TextUtils.isEmpty(userId) ? "" : userId);
        RetrofitClient.getInstance().createService(HealthApi.class).getInstructLocationLog(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getMonentEmployeeDetail(String id, MaybeObserver<ApiResponse<MonentEmployeeBean>> observer) {
        // Delegates to getDeviceLocation, whose response is typed as a single MonentEmployeeBean.
        RetrofitClient.getInstance().createService(HealthApi.class).getDeviceLocation(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getMonentEmployeeList(String id, MaybeObserver<ApiResponse<List<MonentEmployeeBean>>> observer) {
        // id is forwarded to getMonentSubOrg with no paging values, unlike getMonentEmployeePage.
        RetrofitClient.getInstance().createService(HealthApi.class).getMonentSubOrg(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 文本先经URL编码再提交
     */
    @Override
    public void submitEncodedText(String text, MaybeObserver<ApiResponse<Object>> observer) {
        try {
            // URLEncoder uses form encoding, so "a b&c" is sent as "a+b%26c". A null text throws
            // NullPointerException from URLEncoder.encode before any request is made.
            RetrofitClient.getInstance().createService(HealthApi.class).userHeadImage(URLEncoder.encode(text, "UTF-8"))
                    .compose(RxUtils.bindLifecycleFlowable(eventBus))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // did, no request would be sent and the observer would never be called.
            e.printStackTrace();
        }
    }

    /**
     * 获取服务列表
     */
    @Override
    public void getServiceList(String id, int pageIndex, int pageSize, MaybeObserver<ApiResponse<List<ServiceListBean>>> observer) {
        // Arguments are passed in the order id, pageIndex, pageSize with no adjustment to the
        // paging values.
        RetrofitClient.getInstance().createService(HealthApi.class).getCompanyServices(id, pageIndex, pageSize)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 下发指令
     */
    @Override
    public void sendUserInstruct(String userId, int instructShort, String instructData, MaybeObserver<ApiResponse<Object>> observer) {
        Map<String, Object> map = new HashMap<>();
        // UserID is left out entirely when userId is null or empty rather than sent as "".
        // InstructShort is always sent as a boxed int, and InstructData is put even when null,
        // since HashMap accepts null values.
        if (!TextUtils.isEmpty(userId)) {
            map.put("UserID", userId);
        }
        map.put("InstructShort", instructShort);
        map.put("InstructData", instructData);
        RetrofitClient.getInstance().createService(HealthApi.class).sendInstruct(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void queryById(String id, MaybeObserver<ApiResponse<Object>> observer) {
        // Forwards id to the acceptEmployee endpoint.
        RetrofitClient.getInstance().createService(HealthApi.class).acceptEmployee(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void sendById(String id, MaybeObserver<ApiResponse<Object>> observer) {
        // Forwards id to the removeInstruct endpoint.
        RetrofitClient.getInstance().createService(HealthApi.class).removeInstruct(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getUserInfo(MaybeObserver<ApiResponse<UserInfoBean>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getUserInfo()
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void bindRelation(String objectUserId, int type, String thirdUserId, String relationId, String label, String name, MaybeObserver<ApiResponse<Object>> observer) {
        // Type is always included, while each string field is added only when non-empty. For
        // example, objectUserId "7", type 1 and every other string null gives {ObjectUserID="7",
        // Type=1}.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(objectUserId)) {
            map.put("ObjectUserID", objectUserId);
        }
        map.put("Type", type);
        if (!TextUtils.isEmpty(thirdUserId)) {
            map.put("ThirdUserID", StringUtil.nullToEmpty(thirdUserId));
        }
        if (!TextUtils.isEmpty(relationId)) {
            map.put("RelationID", StringUtil.nullToEmpty(relationId));
        }
        if (!TextUtils.isEmpty(label)) {
            map.put("Label", StringUtil.nullToEmpty(label));
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("Name", StringUtil.nullToEmpty(name));
        }

        // The map is created per call, so fields from an earlier invitation never carry over into
        // this one.
        RetrofitClient.getInstance().createService(HealthApi.class).inviteEmployee(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void getCompanyDeviceInfo(String id, MaybeObserver<ApiResponse<CompanyDeviceInfo>> observer) {
        RetrofitClient.getInstance().createService(HealthApi.class).getCompanyDeviceInfo(id)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * imName先经Base64编码，再经URL编码
     */
    @Override
    public void submitWithName(String first, String second, String imName, MaybeObserver<ApiResponse<Object>> observer) {
        try {
            // imName is turned into bytes with the platform default charset, Base64-encoded by
            // Base64Encoder, then URL-encoded, so any '+', '/' or '=' reaches the endpoint as %2B,
            // %2F or %3D. first and second are sent unchanged, and a null imName throws
            // NullPointerException before the request.
            RetrofitClient.getInstance().createService(HealthApi.class).createSubAccount(first, second, URLEncoder.encode(Base64Encoder.encode(imName.getBytes()), "UTF-8"))
                    .compose(RxUtils.bindLifecycleFlowable(eventBus))
                    .subscribe(observer);
        } catch (UnsupportedEncodingException e) {
            // As in submitEncodedText, reaching this branch means no request is sent and the
            // observer gets no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void getMonentEmployeePage(String id, int pageIndex, int pageSize, int type, MaybeObserver<ApiResponse<List<MonentEmployeeBean>>> observer) {
        // The endpoint takes type before the paging values, so the arguments are reordered to id,
        // type, pageIndex, pageSize; swapping them back would send type in the page-index slot.
        RetrofitClient.getInstance().createService(HealthApi.class).getOutOfRangeMonentSubOrg(id, type, pageIndex, pageSize)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void saveSafeRange(String historyId, String name, String address, String xy, String safeRange, String start, String end, MaybeObserver<ApiResponse<Object>> observer) {
        // Unlike bindRelation, all seven keys are always put, each value passed through
        // StringUtil.nullToEmpty. The body therefore has the same keys whichever fields the caller
        // filled.
        Map<String, Object> map = new HashMap<>();
        map.put("HistoryID", StringUtil.nullToEmpty(historyId));
        map.put("Name", StringUtil.nullToEmpty(name));
        map.put("Address", StringUtil.nullToEmpty(address));
        map.put("XY", StringUtil.nullToEmpty(xy));
        map.put("SafeRange", StringUtil.nullToEmpty(safeRange));
        map.put("Start", StringUtil.nullToEmpty(start));
        map.put("End", StringUtil.nullToEmpty(end));
        RetrofitClient.getInstance().createService(HealthApi.class).updateInstructLocation(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void replyRequest(int result, String reason, MaybeObserver<ApiResponse<Object>> observer) {
        // result and reason are forwarded unchanged to setThreshold.
        RetrofitClient.getInstance().createService(HealthApi.class).setThreshold(result, reason)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void submitType(String type, MaybeObserver<ApiResponse<Object>> observer) {
        // type is sent as a string to cancelFenceWarning without validation.
        RetrofitClient.getInstance().createService(HealthApi.class).cancelFenceWarning(type)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    /**
     * 下发远程指令
     */
    @Override
    public void sendDeviceInstruct(String deviceUserId, int instructShort, String instructData, MaybeObserver<ApiResponse<Object>> observer) {
        Map<String, Object> map = new HashMap<>();
        // Same map shape as sendUserInstruct, but keyed DeviceUserID and sent to sendCompanyFence;
        // the ID key is skipped when deviceUserId is null or empty.
        if (!TextUtils.isEmpty(deviceUserId)) {
            map.put("DeviceUserID", deviceUserId);
        }
        map.put("InstructShort", instructShort);
        map.put("InstructData", instructData);
        RetrofitClient.getInstance().createService(HealthApi.class).sendCompanyFence(map)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }

    @Override
    public void sendDeviceUserMobile(String deviceUserId, String mobile, MaybeObserver<ApiResponse<Object>> observer) {
        // deviceUserId and mobile go to updateDeviceMobile as given; no format check on the number
        // happens here.
        RetrofitClient.getInstance().createService(HealthApi.class).updateDeviceMobile(deviceUserId, mobile)
                .compose(RxUtils.bindLifecycleFlowable(eventBus))
                .subscribe(observer);
    }


}
