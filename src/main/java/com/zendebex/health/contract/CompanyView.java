/*
 * Declares the success callbacks a company presenter calls on its view. They cover organization
 * and company info, employee location history and monitoring, member and user lookups, and device
 * info and instructions. They also cover fences, thresholds, accounts, invitations and services.
 * Each method here takes a friendUserInfo string, and no failure callbacks are declared in this
 * interface. Most methods pass friendUserInfo last, but two place it before trailing int
 * arguments.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;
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

import java.util.List;

public interface CompanyView extends BaseView {

    void postCompanyOrgListSuccess(List<CompanyOrgBean> data, String friendUserInfo);

    void postCompanyInfoSuccess(CompanyInfoBean data, String friendUserInfo);

    void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> data, String friendUserInfo);

    void postUserHeadImageSuccess(String message, String friendUserInfo);

    /**
     * Takes a CompanyOrgBean and a separate list of MonentEmployeeBean in one call, so the view
     * receives both together.
     */
    void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean data, List<MonentEmployeeBean> body, String friendUserInfo);

    void postCompanyMemberFindSuccess(EmployeeBean data, String friendUserInfo);

    void postCompanyUserFindSuccess(CompanyUserFindBean data, String friendUserInfo);

    void postDeviceInstructListSuccess(List<DeviceInstructBean> data, String friendUserInfo);

    void postCompanyDeviceInfoSuccess(CompanyDeviceInfo data, String friendUserInfo);

    void postEmployeeInviteSuccess(String instructId, String friendUserInfo);

    void postCompanyDeviceMobileUpdateSuccess(String message, String friendUserInfo);

    void postCompanyEditInfoSuccess(String message, String friendUserInfo);

    void postCompanyAccountCreateSuccess(String message, String friendUserInfo);

    void postCompanySubAccountRemoveSuccess(String message, String friendUserInfo);

    void postCompanyThresholdSettingSuccess(String message, String friendUserInfo);

    void postCompanyEmployeeRemoveSuccess(String message, String friendUserInfo);

    void postInstructLocationLogSuccess(List<InstructLocationLog> data, String friendUserInfo);

    void postInstructLocationUpdateSuccess(String id, String friendUserInfo);

    void postEmployeeAcceptSuccess(String message, String friendUserInfo);

    /**
     * Here friendUserInfo sits between the String id and the int deviceId. An implementation must
     * not assume it comes last.
     */
    void postInstructSendSuccess(String id, String friendUserInfo, int deviceId);

    void postMonentSubOrgSuccess(List<MonentEmployeeBean> data, String friendUserInfo);

    void postCompanyServiceListSuccess(List<ServiceListBean> data, String friendUserInfo);

    void postMonentEmployeeSuccess(MonentEmployeeBean data, String friendUserInfo);

    void postCompanyCompanyFenceSendSuccess(String message, String friendUserInfo);

    /**
     * This passes instructId and instructType as ints after friendUserInfo. By contrast,
     * postInstructSendSuccess delivers its id as a String.
     */
    void postCompanyInstructRemoveSuccess(String message, String friendUserInfo, int instructId, int instructType);

    void postCompanyCancelFenceWarningSuccess(String message, String friendUserInfo);
    /**
     * This is the two-argument form. MemberView and ClubView declare a one-argument
     * getUserInfoSuccess, so a class implementing several of these views must supply each
     * overload.
     */
    void getUserInfoSuccess(UserInfoBean data, String friendUserInfo);
}
