/*
 * Shows and edits a company's introduction text. On start, initData asks CompanyPresenter for the
 * company info, and the answer comes back through postCompanyInfoSuccess, which keeps the bean and
 * fills edCompanyIntro. Tapping the title bar's save item sends the edited text with the stored
 * company ID, and postCompanyEditInfoSuccess reports the outcome as a toast. A tap on the
 * change-password row opens ChangePasswordActivity. The many other CompanyView callbacks are left
 * empty, since this class sends no other request.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.ChangePasswordActivity;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

/**
 * 企业信息
 */
public class CompanyInfoActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView {
    /**
     * Assigned by CompanyInfoActivity_ViewBinding from R.id.ed_company_intro, so it is null until
     * binding runs and again after unbind. It has package access so that the binding class can
     * assign it.
     */
    EditText edCompanyIntro;
    /**
     * The last company info received. It stays null until postCompanyInfoSuccess gets a non-null
     * bean, and the save action needs it for the company ID.
     */
    private CompanyInfoBean mCompanyInfoBean;

    /**
     * A plain launch with no extras; the screen loads its own data in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Hands the session check to SessionUtils, passing this activity.
     */
    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // This is the only request made on open, and its result lands in postCompanyInfoSuccess.
        mPresenter.postCompanyInfo();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The right-hand item is labelled save, and its tap is handled by
        // titleBarRightViewOnClick.
        titleBar.setTitleBarCenterView("企业资料");
        titleBar.setTitleBarRightView("保存");
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    /**
     * Shows tipDialog only when it is not already visible, so repeated show calls do not show it
     * again. Hiding dismisses it in every case.
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * An empty callback, like most below, for a request this screen never sends.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String message) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String companyFenceSerial, String errorMessage) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean companyUserFindBean, String message) {

    }

    @Override
    public void postEmployeeInviteSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfoBean, String message) {
        // A null bean means the load failed and message carries the reason. In that case the
        // stored bean and the text box keep their old values.
        if (companyInfoBean != null) {
            mCompanyInfoBean = companyInfoBean;
            edCompanyIntro.setText(companyInfoBean.getCompanyIntro());
        } else {
            ToastUtils.showFailTip(this, message);
        }
    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> companyOrgBeanList, String message) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String result, String errorMessage) {
        // An empty or null result counts as failure, so errorMessage is shown as a fail tip
        // instead.
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.showSuccessTip(this, result);
        } else {
            ToastUtils.showFailTip(this, errorMessage);
        }
    }

    @Override
    public void postCompanyAccountCreateSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean employeeBean, String message) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String requestSerial, String errorMessage) {

    }

    public void postCompanyInstructAlarmUpdateSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String requestSerial, String errorMessage, int position, int isDel) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> deviceInstructBeans, String message) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> monentEmployeeBeanList, String message) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean monentEmployeeBean, String message) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> monentEmployeeBean, String message) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean companyOrgBean, List<MonentEmployeeBean> monentEmployeeBeanList, String message) {

    }

    @Override
    public void postInstructSendSuccess(String requestSerial, String errorMessage, int shutdownType) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> logList, String message) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String result, String errorMessage) {

    }

    @Override
    public void postUserHeadImageSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo companyDeviceInfo, String message) {

    }

    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> guardianDeviceBeanList, String message) {

    }

    public void postCompanyInstructContactUpdateSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> serviceListBean, String message) {

    }

    public void postCompanyAutoBPHSettingSuccess(String requestSerial, String errorMessage) {

    }

    public void postInstructLocationRemoveSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String Result, String errorMessage) {

    }

    /**
     * The save flow rejects an empty intro with a toast before any request is sent. Otherwise, for
     * example with intro "About us" and a loaded bean, it calls postCompanyEditInfo(3, companyID,
     * "About us"), and the outcome arrives in postCompanyEditInfoSuccess.
     */
    @Override
    public void titleBarRightViewOnClick() {
        // 保存
        String companyIntro = edCompanyIntro.getText().toString();
        if (!TextUtils.isEmpty(companyIntro)) {
            // If the company info has not loaded yet there is no company ID, so the tap sends
            // nothing and shows nothing.
            if (mCompanyInfoBean != null) {
                mPresenter.postCompanyEditInfo(3, mCompanyInfoBean.getCompanyID(), companyIntro);
            }
        } else {
            ToastUtils.showFailTip(this, "请输入企业简介！");
        }
    }

    /**
     * CompanyInfoActivity_ViewBinding attaches this to the rl_change_password row. That is the
     * only id handled, so any other view passed here is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_password:
                ChangePasswordActivity.start(this);
                break;
        }
    }
}
