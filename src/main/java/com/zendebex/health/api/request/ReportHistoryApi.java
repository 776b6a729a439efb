/*
 * Callback contract for company, employee, device-instruction and relation requests. Every method
 * returns void and delivers its outcome, wrapped in ApiResponse, through the MaybeObserver given
 * last. Methods typed ApiResponse<Object> give callers no typed payload, while the rest carry a
 * bean or a list of beans. Paged lookups take pageIndex and pageSize as ints.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.xmpp.model.UserInfoBean;
import io.reactivex.MaybeObserver;
import java.util.List;

/**
 * The requests CompanyRemoteSource makes; each hands its result to the given observer.
 */
public interface ReportHistoryApi {

    void submitTypeRange(int type, String ss, String se, MaybeObserver<ApiResponse<Object>> observer);

    void getCompanyInfo(MaybeObserver<ApiResponse<CompanyInfoBean>> observer);

    void getCompanyOrgList(MaybeObserver<ApiResponse<List<CompanyOrgBean>>> observer);

    void getDeviceInstructList(MaybeObserver<ApiResponse<List<DeviceInstructBean>>> observer);

    /**
     * Returns a list for a userId; getMonentEmployee below takes the same argument but yields a
     * single bean.
     */
    void getMonentEmployees(String userId, MaybeObserver<ApiResponse<List<MonentEmployeeBean>>> observer);

    void getEmployee(String id, MaybeObserver<ApiResponse<EmployeeBean>> observer);

    /**
     * fetchById, updateById, queryById and sendById share one signature, a String id and an
     * Object-typed response, so only the method chosen tells them apart.
     */
    void fetchById(String id, MaybeObserver<ApiResponse<Object>> observer);

    void findCompanyUser(String keyword, MaybeObserver<ApiResponse<CompanyUserFindBean>> observer);

    void getMonentEmployee(String userId, MaybeObserver<ApiResponse<MonentEmployeeBean>> observer);

    void updateById(String id, MaybeObserver<ApiResponse<Object>> observer);

    void getInstructLocationLogs(String userId, MaybeObserver<ApiResponse<List<InstructLocationLog>>> observer);

    void getMonentEmployeeDetail(String id, MaybeObserver<ApiResponse<MonentEmployeeBean>> observer);

    void getMonentEmployeeList(String id, MaybeObserver<ApiResponse<List<MonentEmployeeBean>>> observer);

    void submitEncodedText(String text, MaybeObserver<ApiResponse<Object>> observer);

    /**
     * pageIndex and pageSize are plain ints supplied on each call.
     */
    void getServiceList(String id, int pageIndex, int pageSize, MaybeObserver<ApiResponse<List<ServiceListBean>>> observer);

    /**
     * Addresses the instruction by userId, while sendDeviceInstruct takes a deviceUserId; both
     * carry an int instructShort and String instructData.
     */
    void sendUserInstruct(String userId, int instructShort, String instructData, MaybeObserver<ApiResponse<Object>> observer);

    void queryById(String id, MaybeObserver<ApiResponse<Object>> observer);

    void sendById(String id, MaybeObserver<ApiResponse<Object>> observer);

    void getUserInfo(MaybeObserver<ApiResponse<UserInfoBean>> observer);

    /**
     * Five of the six arguments are Strings, so their order must be kept exactly; only type is an
     * int.
     */
    void bindRelation(String objectUserId, int type, String thirdUserId, String relationId, String label, String name, MaybeObserver<ApiResponse<Object>> observer);

    void getCompanyDeviceInfo(String id, MaybeObserver<ApiResponse<CompanyDeviceInfo>> observer);

    void submitWithName(String first, String second, String imName, MaybeObserver<ApiResponse<Object>> observer);

    void getMonentEmployeePage(String id, int pageIndex, int pageSize, int type, MaybeObserver<ApiResponse<List<MonentEmployeeBean>>> observer);

    /**
     * Every argument is a String, including xy and safeRange, so callers must format them before
     * calling.
     */
    void saveSafeRange(String historyId, String name, String address, String xy, String safeRange, String start, String end, MaybeObserver<ApiResponse<Object>> observer);

    void replyRequest(int result, String reason, MaybeObserver<ApiResponse<Object>> observer);

    void submitType(String type, MaybeObserver<ApiResponse<Object>> observer);

    /**
     * deviceUserId is a String here, whereas DeviceApi.sendDeviceUserInstruct takes it as a long.
     */
    void sendDeviceInstruct(String deviceUserId, int instructShort, String instructData, MaybeObserver<ApiResponse<Object>> observer);

    void sendDeviceUserMobile(String deviceUserId, String mobile, MaybeObserver<ApiResponse<Object>> observer);
}
