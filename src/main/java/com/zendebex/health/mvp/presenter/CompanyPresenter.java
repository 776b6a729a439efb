package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.CompanyRemoteSource;
import com.zendebex.health.contract.CompanyPresenter2;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

/**
 * Enterprise requests for CompanyView: company, organisation units, staff, watch instructions,
 * positions and fences. The screens name some requests in more than one way, so several methods
 * below share one endpoint. Each call builds its own callback.
 */
public class CompanyPresenter extends IBasePresenterImpl<CompanyView> implements CompanyPresenter2 {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private CompanyRemoteSource companyModel;

    public CompanyPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        companyModel = new CompanyRemoteSource(this.eventBus);
    }

    public void getUserInfo() {
        companyModel.getUserInfo(new CompanyUserInfoObserver(this, this));
    }

    public void requestUserInfo() {
        getUserInfo();
    }

    public void postCompanyInfo() {
        companyModel.getCompanyInfo(new CompanyInfoCallback(this, this));
    }

    public void requestCompanyInfo() {
        postCompanyInfo();
    }

    /**
     * type selects what is edited: 1 a unit's name, 3 the company introduction; objectId is the
     * unit or company.
     */
    public void postCompanyEditInfo(int type, String objectId, String content) {
        companyModel.submitTypeRange(type, objectId, content, new CompanyEditInfoCallback(this, this));
    }

    /**
     * The company's logo, as Base64 image data.
     */
    public void uploadCompanyAvatar(String base64Image) {
        companyModel.submitEncodedText(base64Image, new CompanyUserHeadImageCallback(this, this));
    }

    /**
     * Organisation units with their staff.
     */
    public void postCompanyOrgList() {
        companyModel.getCompanyOrgList(new CompanyOrgListCallback(this, this));
    }

    public void getCompanyOrgList() {
        postCompanyOrgList();
    }

    public void loadData() {
        postCompanyOrgList();
    }

    public void loadUnitArchitecture() {
        postCompanyOrgList();
    }

    /**
     * A unit is a sub account: it is created with an account, a name and a password.
     */
    public void postCompanyAccountCreate(String account, String name, String password) {
        companyModel.submitWithName(account, name, password, new CompanyAccountCreateObserver(this, this));
    }

    public void postCompanyOrgRemove(String orgId) {
        companyModel.fetchById(orgId, new CompanySubAccountRemoveCallback(this, this));
    }

    /**
     * Users found by name or mobile.
     */
    public void findCompanyUser(String name) {
        companyModel.findCompanyUser(name, new CompanyUserFindObserver(this, this));
    }

    public void searchCompanyUser(String name) {
        findCompanyUser(name);
    }

    public void queryUserByMobile(String mobile) {
        findCompanyUser(mobile);
    }

    /**
     * Colleagues of the company found by name.
     */
    public void searchContacts(String name) {
        companyModel.getEmployee(name, new CompanyMemberFindCallback(this, this));
    }

    /**
     * Invites or binds a user; type tells the relation (the screens send 21, 22 and 40). Empty
     * strings leave their field out.
     */
    public void operateCompanyUser(String objectUserId, int type, String thirdUserId, String relationId,
                                   String label, String name) {
        companyModel.bindRelation(objectUserId, type, thirdUserId, relationId, label, name,
                new CompanyEmployeeInviteObserver(this, this));
    }

    public void saveDeviceUser(String objectUserId, int type, String thirdUserId, String relationId,
                               String label, String name) {
        operateCompanyUser(objectUserId, type, thirdUserId, relationId, label, name);
    }

    public void removeCompanyEmployee(String userId) {
        companyModel.updateById(userId, new CompanyEmployeeRemoveObserver(this, this));
    }

    public void removeAdministrator(String userId) {
        removeCompanyEmployee(userId);
    }

    /**
     * Accepts a company message (an invitation to join).
     */
    public void confirmCompanyMessage(String messageId) {
        companyModel.queryById(messageId, new CompanyEmployeeAcceptObserver(this, this));
    }

    /**
     * Services the company offers to the user picked before, page by page.
     */
    public void queryCompanyList(String companyId, int page, int size) {
        companyModel.getServiceList(companyId, page, size, new CompanyServiceListCallback(this, this));
    }

    public void postCompanyThresholdSetting(int type, String value) {
        companyModel.replyRequest(type, value, new CompanyThresholdSettingCallback(this, this));
    }

    public void postCompanyDeviceInfo(String userId) {
        companyModel.getCompanyDeviceInfo(userId, new CompanyDeviceInfoCallback(this, this));
    }

    public void postCompanyDeviceMobileUpdate(String deviceImei, String deviceMobile) {
        companyModel.sendDeviceUserMobile(deviceImei, deviceMobile, new CompanyDeviceMobileUpdateCallback(this, this));
    }

    /**
     * Sends an instruction to the user's watch; the instruction type goes back to the view with
     * the result.
     */
    public void postInstructSend(String userId, int instructShort, String instructData) {
        companyModel.sendUserInstruct(userId, instructShort, instructData,
                new InstructSendCallback(this, this, instructShort));
    }

    public void sendInstruct(String userId, int instructShort, String instructData) {
        postInstructSend(userId, instructShort, instructData);
    }

    public void setWatchSetting(String userId, int instructShort, String instructData) {
        postInstructSend(userId, instructShort, instructData);
    }

    /**
     * Removes a stored instruction by its history id; type and position go back to the view so it
     * can clear the matching entry.
     */
    public void postCompanyInstructRemove(String historyId, int type, int position) {
        companyModel.sendById(historyId, new CompanyInstructRemoveCallback(this, this, type, position));
    }

    public void operateWatchHistory(String historyId, int type, int position) {
        postCompanyInstructRemove(historyId, type, position);
    }

    public void postLocationHistory(String historyId, int type, int position) {
        postCompanyInstructRemove(historyId, type, position);
    }

    /**
     * Stored fences and location instructions of a user; an empty user id asks for the company's.
     */
    public void postInstructLocationLog(String userId) {
        companyModel.getInstructLocationLogs(userId, new InstructLocationLogCallback(this, this));
    }

    public void getInstructLocationLog(String userId) {
        postInstructLocationLog(userId);
    }

    /**
     * Saves an edited fence under its history id.
     */
    public void postInstructLocationUpdate(String historyId, String name, String address, String xy,
                                           String safeRange, String start, String end) {
        companyModel.saveSafeRange(historyId, name, address, xy, safeRange, start, end,
                new InstructLocationUpdateCallback(this, this));
    }

    public void updateInstructLocation(String historyId, String name, String address, String xy,
                                       String safeRange, String start, String end) {
        postInstructLocationUpdate(historyId, name, address, xy, safeRange, start, end);
    }

    /**
     * Clears the fence warning of one position record.
     */
    public void deleteMonent(String monentId) {
        companyModel.submitType(monentId, new CompanyCancelFenceWarningCallback(this, this));
    }

    public void postCompanyLocationHistory(String userId) {
        companyModel.getMonentEmployees(userId, new CompanyLocationHistoryCallback(this, this));
    }

    /**
     * The user's last reported position.
     */
    public void postMonentEmployee(String userId) {
        companyModel.getMonentEmployee(userId, new CompanyMonentEmployeeCallback(this, this));
    }

    /**
     * Asks the user's watch to report where it is now.
     */
    public void requestRealtimeLocation(String userId) {
        companyModel.getMonentEmployeeDetail(userId, new CompanyMonentEmployeeCallback(this, this));
    }

    /**
     * Positions of the staff of one unit.
     */
    public void getMonentSubOrg(String orgId) {
        companyModel.getMonentEmployeeList(orgId, new CompanyMonentSubOrgCallback(this, this));
    }

    public void loadOutRangeUsers(String orgId) {
        getMonentSubOrg(orgId);
    }

    /**
     * Staff of one unit outside their fence, page by page; the unit travels with the callback so
     * the view can file the page under it.
     */
    public void loadOrgMembers(CompanyOrgBean org, String orgId, int userState, int page, int size) {
        companyModel.getMonentEmployeePage(orgId, page, size, userState,
                new CompanyMonentSubOrgOutRangeCallback(this, this, org));
    }
}
